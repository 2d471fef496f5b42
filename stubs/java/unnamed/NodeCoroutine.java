/*
 * Stand-in for a renamed Jetpack Compose class (compose node coroutine lambda).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeCoroutine {
    public NodeCoroutine(Object p0, Object p1, int p2) {
    }
}
