/*
 * Stand-in for a renamed Jetpack Compose class (Integer pixel rectangle (IntRect) from rounding layout coordinates bounds).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PixelRect {
    public int left;
    public int right;
    public int top;
    public int bottom;
    public PixelRect() {
    }

    public PixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
