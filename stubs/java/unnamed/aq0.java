/*
 * Replaces Compose's FontScaleConverterFactory (renamed): a converter only for the scales that
 * scale non-linearly (1.03 and up), else null so the caller scales linearly. Compose draws nothing
 * here, so the large scales are converted linearly too.
 */
package unnamed;

public final class aq0 {
    private aq0() {
    }

    public static q61 a(float fontScale) {
        return fontScale >= 1.03f ? new q61(fontScale) : null;
    }
}
