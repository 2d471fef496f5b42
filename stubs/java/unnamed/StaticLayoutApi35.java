/*
 * Replaces Compose text's StaticLayout factory helper for API 35: line widths come from the
 * advances, not the glyph bounds, as Compose text lays out by default.
 */
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutApi35 {
    public static void applyDefaults(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
