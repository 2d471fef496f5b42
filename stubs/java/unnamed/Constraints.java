/*
 * Stand-in for a renamed Jetpack Compose class (compose layout Constraints helpers): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class Constraints {
    public static int fixedHeightOf(long p0) { return 0; }
    public static int fixedWidthOf(long p0) { return 0; }
    public static boolean hasFixedHeight(long p0) { return false; }
    public static boolean hasFixedWidth(long p0) { return false; }
    public static int maxHeightOf(long p0) { return 0; }
    public static int maxHeight(long p0) { return 0; }
    public static int maxWidthOf(long p0) { return 0; }
    public static int maxWidth(long p0) { return 0; }
    // The renamed names BannerUtils uses: d hasBoundedWidth, h maxWidth, j minWidth, g maxHeight.
    public static boolean d(long p0) { return maxWidth(p0) != Integer.MAX_VALUE; }
    public static int h(long p0) { return maxWidth(p0); }
    public static int j(long p0) { return 0; }
    public static int g(long p0) { return maxHeight(p0); }
    public static long createChildConstraints(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return constraints;
    }
}
