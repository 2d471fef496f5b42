/*
 * Stand-in for a renamed Jetpack Compose class (compose CompositionLocal holder).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 * The same helpers as NullLocalHolder, which holds them.
 */
package unnamed;

public final class NullableLocalHolder extends NullLocalHolder {
    private NullableLocalHolder() {
    }
}
