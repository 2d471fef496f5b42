/*
 * dp to pixel conversion for the digital obituary form (rounded to the nearest pixel).
 */
package unnamed;

import android.content.Context;

public class DimenHelper {
    DimenHelper() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
