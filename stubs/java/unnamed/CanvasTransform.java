/*
 * Stand-in for a renamed Jetpack Compose class (DrawTransform): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CanvasTransform {
    public void applyTransform(float p0, float p1, long p2) {}
    public void translate(float p0, float p1) {}
}
