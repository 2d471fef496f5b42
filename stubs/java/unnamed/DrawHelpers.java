/*
 * Stand-in for a renamed Jetpack Compose class (brush/draw helper checks (isSpecified)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawHelpers {
    public static void drawPath(DrawCache p0, PathBuilder p1, FontProvider p2, float p3, Object p4, int p5) {}
    public static void drawPath(DrawCache p0, ba p1, FontProvider p2, float p3, ShapeMode p4, int p5) {}
    public static void drawRect(DrawCache p0, Object p1, long p2, int p3) {}
    public static boolean isPresent(BitmapFlags p0) { return false; }
    public static boolean isPresent(FontProvider p0) { return false; }
}
