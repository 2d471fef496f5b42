/*
 * Stand-in for a renamed Jetpack Compose class (Compose graphics Canvas interface): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawCanvas extends CanvasWrapper {
    public void drawRect(float p0, float p1, float p2, float p3, PaintWrapper p4) {}
}
