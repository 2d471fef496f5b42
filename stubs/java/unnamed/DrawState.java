/*
 * Stand-in for a renamed Jetpack Compose class (draw params state (canvas, size)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawState {
    public DrawCanvas canvas;
    public ScaleBox density;
    public LayoutDirection layoutDirection;
    public long size;
}
