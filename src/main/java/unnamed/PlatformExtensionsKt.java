/*
 * View helpers of the MainActivity pages: dp conversion, and the cart page's summary of the
 * selected lines (title with their count, totals and the pay button, drawn by AdPreviewHelper).
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

public final class PlatformExtensionsKt {
    private PlatformExtensionsKt() {
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Fills the cart summary from the lines ticked on the page, which the cart view model's filter (and the pay button) takes:
     * AdPreviewHelper.bindCartSummary draws it.
     */
    public static void updateCartSummary(MainActivity activity, TextView selectedLabel, TextView selectedTotal, TextView payableTotal, TextView payButton) {
        activity.getCartViewModel().visibleIds = activity.getCartState().selectedIds;
        AdPreviewHelper.bindCartSummary(activity, selectedLabel, selectedTotal, payableTotal, payButton);
    }
}
