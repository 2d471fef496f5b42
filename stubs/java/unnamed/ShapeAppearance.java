/*
 * Stand-in for a renamed Jetpack Compose class (CompositionLocal/static provider object (LocalContext, default shape)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ShapeAppearance {
    public ShapeAppearance(Object p0) {
    }
    public <R> R provides(Object p0) { return null; }
}
