/*
 * Stand-in for a renamed Jetpack Compose class (IntRect).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class v11 {
    public v11(int p0, int p1, int p2, int p3) {
    }
}
