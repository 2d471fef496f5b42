/*
 * Stand-in for a renamed Jetpack Compose class (compose ui matrix identity/translate helpers).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class MatrixUtils {
    public static void setIdentity(float[] p0) { }
    public static void translateMatrix(float[] p0, float p1, float p2) { }
}
