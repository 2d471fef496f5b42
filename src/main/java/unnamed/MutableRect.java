/*
 * Float rectangle whose edges can be narrowed in place and printed with rounded values.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Intersects, despite the name. (0,0,10,10) given (5,5,20,20) becomes (5,5,10,10). Edges start
     * at 0, so a fresh rect stays at 0 width.
     */
    public final void expand(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // A zero or negative width or height counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + AppHelpers.roundToString(this.left) + ", " + AppHelpers.roundToString(this.top) + ", " + AppHelpers.roundToString(this.right) + ", " + AppHelpers.roundToString(this.bottom) + ")";
    }
}
