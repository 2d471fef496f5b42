/*
 * Stand-in for a renamed Jetpack Compose class (compose ui 4x4 matrix multiply helper).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class MatrixProducts {
    public static void multiplyMatrices(float[] p0, float[] p1) { }
}
