/*
 * Stand-in for a renamed Jetpack Compose class (thread-local int counter for derived state).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ThreadCounter extends ScopeCounter {
    public int value;
}
