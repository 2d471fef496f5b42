/*
 * Stand-in for a renamed Jetpack Compose class (StaticLayout builder API 28 helper).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class StaticLayoutApi28 {
    public StaticLayoutApi28() {
    }
    public static <R> R applyDefaults(Object p0) { return null; }
}
