/*
 * Stand-in for a renamed Jetpack Compose class (compose Color value class (Unspecified)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class Color {
    public static long DEFAULT_COLOR;
    public static long UNSPECIFIED;
    public static boolean equalsImpl0(long p0, Object p1) { return false; }
}
