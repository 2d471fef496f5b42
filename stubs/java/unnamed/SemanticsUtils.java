/*
 * Stand-in for a renamed Jetpack Compose class (Compose semantics helper functions).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SemanticsUtils {
    public static void setRole(Object p0, int p1) { }
    public static void setLabel(Object p0, Object p1) { }
    public static boolean isTransparent(Object p0) { return false; }
}
