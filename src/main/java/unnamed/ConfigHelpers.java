/*
 * Helpers of MainActivity's pages and the place report form: whether a checkout quote covers the
 * cart lines asked for, the banner carousel of a page, and the status line of the place report
 * form. The class is also the base of layout nodes and end-of-transition runnables.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;
import ir.syromex.app.PlaceReportActivity;

import java.util.List;

public abstract class ConfigHelpers implements Runnable {
    /** The subclass's own work. */
    @Override
    public abstract void run();

    /** True when the quote was made for exactly these cart lines under the current contract (ActivityHelper2.isValidCartSelection). */
    public static boolean coversItems(List itemIds, CheckoutQuote quote) {
        return ActivityHelper2.isValidCartSelection(itemIds, quote);
    }

    public static void populateBanners(FrameLayout layout, MainActivity activity, List banners) {
        BannerUtils.showBannerCarousel(layout, activity, banners);
    }

    /** Shows the message under the form (hidden when empty), in the error color when it is an error. */
    public static void showStatus(PlaceReportActivity activity, String message, boolean error) {
        TextView status = activity.getStatusText();
        status.setText(message);
        status.setTextColor(error ? ResourceIds.errorColorInt : ResourceIds.textSecondary);
        status.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
