/*
 * dp to pixels for the screens, with the display density of the context, rounded.
 */
package unnamed;

import android.content.Context;

public class Dimens {
    Dimens() {
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
