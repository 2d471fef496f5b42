/*
 * Stand-in for a renamed Jetpack Compose class (Compose scroll semantics keys).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ScrollSemantics {
    public static SemanticsKey scrollable = null;
    public static SemanticsKey verticalRange = null;
    public static SemanticsKey horizontalRange = null;
    public ScrollSemantics() {
    }
}
