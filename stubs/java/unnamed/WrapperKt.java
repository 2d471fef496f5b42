/*
 * Stand-in for a renamed Jetpack Compose class (Column measure policy helpers): the policy keeps
 * the arrangement and horizontal alignment as an Android gravity.
 */
package unnamed;

public class WrapperKt {
    public static ColumnPolicy columnMeasurePolicy(Object p0, Object p1, Object p2, Object p3) { return new ColumnPolicy(UiComposer.gravity(p0, p1, false)); }
}
