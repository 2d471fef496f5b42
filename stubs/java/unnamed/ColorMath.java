/*
 * Stand-in for a renamed Jetpack Compose class (color conversion/argb math helpers): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ColorMath {
    public static int toArgb(float p0, float p1, float p2) { return 0; }
    public static long whitePointD65(long p0) { return 0; }
    public static long withAlpha(Object p0, float p1) { return 0; }
}
