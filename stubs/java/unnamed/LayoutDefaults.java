/*
 * Stand-in for a renamed Jetpack Compose class (layout/text defaults constants): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutDefaults {
    public static TextLayoutDefaults DEFAULT;
    public static Object NO_ALIGNMENT_LINES;
}
