/*
 * Stand-in for a renamed Jetpack Compose class (CompositionLocal keys (font resolver, density)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CompositionLocals {
    public static Object DENSITY;
    public static Object FONT_RESOLVER;
    public static Object LAYOUT_DIRECTION;
}
