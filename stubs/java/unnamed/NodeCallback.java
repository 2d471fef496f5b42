/*
 * Stand-in for a renamed Jetpack Compose class (merged compose lambda for pointer input nodes).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeCallback {
    public NodeCallback(int p0, Object p1, Object p2) {
    }
}
