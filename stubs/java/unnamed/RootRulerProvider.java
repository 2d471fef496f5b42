/*
 * Stand-in for a renamed Jetpack Compose class (Compose root rulers provider (window insets rulers)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public interface RootRulerProvider {
    default Object getKey() { return null; }
}
