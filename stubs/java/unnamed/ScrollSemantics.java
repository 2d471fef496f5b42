/*
 * Stand-in for a renamed Jetpack Compose class (Compose scroll semantics keys).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ScrollSemantics {
    public static final SemanticsKey scrollable = null;
    public static final SemanticsKey verticalRange = null;
    public static final SemanticsKey horizontalRange = null;
}
