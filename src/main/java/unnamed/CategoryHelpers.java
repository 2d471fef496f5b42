/*
 * dp to pixels for the banner maker's category strip.
 */
package unnamed;

import android.content.Context;

public final class CategoryHelpers {
    private CategoryHelpers() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
