/*
 * Stand-in for a renamed Jetpack Compose class (Compose Row measure policy helpers): the policy
 * keeps the arrangement and vertical alignment as an Android gravity.
 */
package unnamed;

public class RowLayouts {
    public static RowPolicy rowMeasurePolicy(Object p0, Object p1, Object p2, Object p3) { return new RowPolicy(UiComposer.gravity(p0, p1, true)); }
    /** The Row measure policy for an arrangement and a vertical alignment. */
    public static RowPolicy rowPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return new RowPolicy(UiComposer.gravity(arrangement, alignment, true)); }
}
