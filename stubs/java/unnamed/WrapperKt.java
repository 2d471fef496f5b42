/*
 * Stand-in for a renamed Jetpack Compose class (Column measure policy helpers).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class WrapperKt {
    public static ColumnPolicy columnMeasurePolicy(Object p0, Object p1, Object p2, Object p3) { return new ColumnPolicy(); }
}
