/*
 * Replaces Compose's LinearFontScaleConverter (renamed): sp to dp by the font scale alone.
 */
package unnamed;

public final class q61 {
    public final float a;

    public q61(float fontScale) {
        this.a = fontScale;
    }
}
