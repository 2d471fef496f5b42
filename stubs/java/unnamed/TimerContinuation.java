/*
 * Stand-in for a renamed Jetpack Compose class (coroutine for nested scroll fling).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TimerContinuation {
    public TimerContinuation(Object p0, long p1, Object p2, int p3) {
    }
}
