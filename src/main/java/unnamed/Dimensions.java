/*
 * dp to pixels for the screens, with the display density of the context, rounded.
 */
package unnamed;

import android.content.Context;

public final class Dimensions {
    private Dimensions() {
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
