/*
 * Stand-in for a renamed Jetpack Compose class (FloatRect): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class FloatRect {
    public float bottom;
    public float left;
    public float right;
    public float top;
    public FloatRect(float p0, float p1, float p2, float p3) {
    }
}
