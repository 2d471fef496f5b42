/*
 * Stand-in for a renamed Jetpack Compose class (DrawStyle defaults (Fill)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawStyles {
    public static ScreenHelpers DEFAULT;
}
