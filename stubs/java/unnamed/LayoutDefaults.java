/*
 * Stand-in for a renamed Jetpack Compose class (LayoutDefaults): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutDefaults {
    public static TextLayoutDefaults DEFAULT;
    public static Object NO_ALIGNMENT_LINES;
}
