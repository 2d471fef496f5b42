/*
 * Stand-in for a renamed Jetpack Compose class (compose layout coordinates for pointer input).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values. As in Compose, a coordinator is a measure scope and
 * a placeable (LayoutHost), so LayoutBoundsNode measures with itself as the scope.
 */
package unnamed;

public class MeasuredItem extends LayoutHost {
}
