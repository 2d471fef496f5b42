/*
 * Stand-in for a renamed Jetpack Compose class (BlendModeColorFilter helper API 29): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BlendModeHelper {
    public static void init() {}

    /** The platform color filter of a color under a blend mode (API 29 and later). */
    public static android.graphics.ColorFilter create(int color, android.graphics.BlendMode mode) {
        return new android.graphics.BlendModeColorFilter(color, mode);
    }
}
