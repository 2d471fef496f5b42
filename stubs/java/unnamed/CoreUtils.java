/*
 * Stand-in for a renamed Jetpack Compose class (DrawScope drawPath helper): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CoreUtils {
    public static String concat(String p0, String p1, String p2) { return null; }
    public static void drawPath(PaintScope p0, OutlinePath p1, long p2, long p3, float p4, PaintStyle p5, int p6, int p7) {}
}
