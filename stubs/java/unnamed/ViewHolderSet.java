/*
 * Stand-in for a renamed Jetpack Compose class (Composition returned by setContent on compose view).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ViewHolderSet {
    public ViewHolderSet(Object p0, Object p1) {
    }
    public void bind(Object p0) { }
}
