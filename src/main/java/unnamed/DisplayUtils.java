/*
 * Converts density-independent pixels to pixels for the given context, rounded.
 */
package unnamed;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
