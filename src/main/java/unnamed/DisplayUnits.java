/*
 * dp to pixel conversion with the context's display density, rounded to the nearest pixel.
 */
package unnamed;

import android.content.Context;

public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
