/*
 * Stand-in for a renamed Jetpack Compose class (Constraints): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class Constraints {
    public static Object createChildConstraints(long p0, int p1, Object p2, int p3, int p4, int p5) { return null; }
    public static boolean fixedHeightOf(long p0) { return false; }
    public static boolean fixedWidthOf(long p0) { return false; }
    public static boolean hasFixedHeight(long p0) { return false; }
    public static boolean hasFixedWidth(long p0) { return false; }
    public static Object maxHeightOf(long p0) { return null; }
    public static int maxHeight(long p0) { return 0; }
    public static Object maxWidthOf(long p0) { return null; }
    public static int maxWidth(long p0) { return 0; }
}
