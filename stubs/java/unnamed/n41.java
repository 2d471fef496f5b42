/*
 * Stand-in for a renamed Jetpack Compose class (LayoutCoordinates).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class n41 {
    /** The bounds of coordinates inside these (localBoundingBoxOf); nothing is laid out here. */
    public Bounds boundsOf(Object coordinates, boolean clipBounds) { return Bounds.empty; }
}
