/*
 * Stand-in for a renamed Jetpack Compose class (compose coroutine per pending item).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PendingItemJob {
    public PendingItemJob(Object p0, Object p1, Object p2, int p3) {
    }
}
