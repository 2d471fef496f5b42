/*
 * Stand-in for a renamed Jetpack Compose class (compose Color constants for debug bounds paint): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ColorConstants {
    public static Object HIGHLIGHT;
}
