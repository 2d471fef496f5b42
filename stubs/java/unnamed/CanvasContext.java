/*
 * Stand-in for a renamed Jetpack Compose class (DrawContext): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CanvasContext {
    public Object transform;
    public Canvas2Holder canvas() { return null; }
    public void setSize(long p0) {}
    public long size() { return 0; }
}
