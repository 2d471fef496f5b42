/*
 * Stand-in for a renamed Jetpack Compose class (compose color defaults (surface/default color)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ColorPalette {
    public static long defaultColor;
    public static long surfaceColor;
}
