/*
 * Stand-in for a renamed Jetpack Compose class (Compose DerivedStateObserver).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ScopeObserver {
    public <R> R start() { return null; }
    public <R> R stop() { return null; }
}
