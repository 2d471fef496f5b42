/*
 * Replaces Compose text's StaticLayout factory helper for API 28: lines take their spacing from
 * fallback fonts too, as Compose text lays out by default.
 */
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutApi28 {
    public static void applyDefaults(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
