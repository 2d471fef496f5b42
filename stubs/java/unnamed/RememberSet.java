/*
 * Stand-in for a renamed Jetpack Compose class (Compose remember observer set).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class RememberSet {
    public <R> R add(Object p0) { return null; }
}
