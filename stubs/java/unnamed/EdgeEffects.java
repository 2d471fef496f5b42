/*
 * Stand-in for a renamed Jetpack Compose class (edge effect wrapper for overscroll): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class EdgeEffects {
    public EdgeDirections glow;

    public EdgeEffects() {
    }

    /** Built from the overscroll configuration (context, density, glow colour, padding); draws nothing. */
    public EdgeEffects(android.content.Context context, FloatLongConverter density, long glowColor, PaddingSpec padding) {
    }
}
