/*
 * Stand-in for a renamed Jetpack Compose class (Constraints min/max width/height helpers).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SizeConstraints {
    public static int minWidth(long p0) { return 0; }
    public static int maxWidth(long p0) { return 0; }
    public static int minHeight(long p0) { return 0; }
    public static int maxHeight(long p0) { return 0; }
    public static boolean isEqual(long p0, long p1) { return false; }
}
