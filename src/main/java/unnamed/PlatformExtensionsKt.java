/*
 * View helpers of the MainActivity pages: dp conversion, and the cart page's summary of the
 * selected lines (count, total, payable amount and whether the pay button is enabled).
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.List;

public final class PlatformExtensionsKt {
    private PlatformExtensionsKt() {
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Fills the cart summary from the lines ticked on the page, which the cart view model's filter (and the pay button) takes. */
    public static void updateCartSummary(MainActivity activity, TextView selectedLabel, TextView selectedTotal, TextView payableTotal, TextView payButton) {
        activity.getCartViewModel().visibleIds = activity.getCartState().selectedIds;
        List selected = activity.getCartViewModel().getFilteredItems();
        long total = 0L;
        for (Object line : selected) {
            total += ((CartLine) line).price;
        }
        selectedLabel.setText(PersianInputUtils.toPersianDigits(selected.size()) + " \u0645\u0648\u0631\u062f \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647");
        selectedTotal.setText(TypefaceCompatBase.formatRial(total));
        payableTotal.setText(TypefaceCompatBase.formatRial(total));
        payButton.setEnabled(!selected.isEmpty());
    }
}
