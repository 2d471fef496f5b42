/*
 * Stand-in for a renamed Jetpack Compose class (WhitePoint).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class zs2 {
    /** The chromaticity coordinates of this white point. */
    public float x;
    public float y;
    public float[] a() { return null; }

    /** The white point as XYZ with Y = 1. */
    public float[] toXyz() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }
    public float[] toXyzArray() { return toXyz(); }
}
