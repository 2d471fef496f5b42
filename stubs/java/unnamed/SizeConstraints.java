/*
 * Stand-in for a renamed Jetpack Compose class (Constraints min/max width/height helpers).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SizeConstraints {
    public static <R> R minWidth(long p0) { return null; }
    public static <R> R maxWidth(long p0) { return null; }
    public static <R> R minHeight(long p0) { return null; }
    public static <R> R maxHeight(long p0) { return null; }
    public static boolean isEqual(long p0, long p1) { return false; }
}
