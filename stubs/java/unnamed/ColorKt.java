/*
 * Stand-in for a renamed Jetpack Compose class (ColorKt helpers (copy alpha, equality)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ColorKt {
    public static Object fillColor;
    public static int stable;
    public static int hashLong(long p0) { return 0; }
    public static boolean longEquals(long p0, long p1) { return false; }
    public static Object withAlpha(Object p0, float p1) { return null; }
}
