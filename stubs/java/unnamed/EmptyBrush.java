/*
 * Stand-in for a renamed Jetpack Compose class (unspecified/empty Brush default for text): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class EmptyBrush {
    public static Brush INSTANCE;
}
