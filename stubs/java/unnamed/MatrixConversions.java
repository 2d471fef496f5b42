/*
 * Stand-in for a renamed Jetpack Compose class (compose ui matrix conversion (android Matrix to 4x4)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class MatrixConversions {
    public static void matrixToMatrix4(float[] p0, Object p1) { }
}
