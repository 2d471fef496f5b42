/*
 * Replaces the renamed androidx.work WorkSpec helper: the generational id of a spec.
 */
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    /**
     * DefaultEmojiCompatConfig.create: the downloadable emoji font config. Emoji compat stays off
     * in this app (see EmojiGlyphSpan), so there is none, as on a device without a font provider.
     */
    public static FontRequestEmojiCompatConfig createFontRequestConfig(Object context) {
        return null;
    }

    public static WorkGenerationalId toGenerationalId(DeleteArgs spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}
