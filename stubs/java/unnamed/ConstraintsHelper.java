/*
 * Stand-in for a renamed Jetpack Compose class (Constraints creation helper): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ConstraintsHelper {
    public static int constrainHeight(int p0, long p1) { return 0; }
    public static int constrainWidth(int p0, long p1) { return 0; }
    public static long create(int p0, int p1, int p2, int p3) { return 0; }
}
