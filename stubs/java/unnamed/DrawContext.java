/*
 * Stand-in for a renamed Jetpack Compose class (DrawScope draw context): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawContext {
    public LayerState drawState;
    public void drawContent() {}
    public long size() { return 0L; }
}
