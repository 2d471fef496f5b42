/*
 * Stand-in for Compose's geometry Rect (left, top, right, bottom).
 */
package unnamed;

public class FloatRect {
    public float bottom;
    public float left;
    public float right;
    public float top;
    public FloatRect(float p0, float p1, float p2, float p3) {
        this.left = p0;
        this.top = p1;
        this.right = p2;
        this.bottom = p3;
    }
}
