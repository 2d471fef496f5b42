/*
 * Stand-in for a renamed Jetpack Compose class (BlendModeColorFilter helper API 29): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BlendModeHelper {
    public static void init() {}
}
