/*
 * Stand-in for a renamed Jetpack Compose class (StaticLayout builder API 33 line-break config helper).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class StaticLayoutApi33 {
    public StaticLayoutApi33() {
    }
    public static Object newLineBreakConfigBuilder() { return null; }
    public static <R> R setLineBreakConfig(Object p0, Object p1) { return null; }
}
