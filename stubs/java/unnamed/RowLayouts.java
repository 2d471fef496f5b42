/*
 * Stand-in for a renamed Jetpack Compose class (Compose Row measure policy helpers).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class RowLayouts {
    public static RowPolicy rowMeasurePolicy(Object p0, Object p1, Object p2, Object p3) { return new RowPolicy(); }
    /** The Row measure policy for an arrangement and a vertical alignment. */
    public static RowPolicy rowPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return new RowPolicy(); }
}
