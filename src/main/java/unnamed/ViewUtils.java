/*
 * View helpers: dp to pixels, a click action on a view, and the search filter of the mosque
 * picker (the shown items are the venues whose name or address contains the query, Persian
 * letter and digit variants treated alike).
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Locale;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Runs action on click: a click listener is attached as it is, an action is invoked, and a
     * callback of the clicked view goes to AdPreviewHelper.applyTouchFeedback (touch target,
     * press feedback, double-tap guard).
     */
    public static void setClickAction(View view, final Object action) {
        if (action instanceof View.OnClickListener) {
            view.setOnClickListener((View.OnClickListener) action);
            return;
        }
        if (action instanceof Callback && !(action instanceof ActionSupplier)) {
            AdPreviewHelper.applyTouchFeedback(view, (Callback) action);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                ((ActionSupplier) action).invoke();
            }
        });
    }

    static String normalize(String text) {
        return DigitNormalizer.normalize(text == null ? "" : text)
                .replace('\u064A', '\u06CC').replace('\u0649', '\u06CC').replace('\u0643', '\u06A9')
                .replace("\u200c", " ").trim().toLowerCase(Locale.ROOT);
    }

    public static void filterItems(List shown, List all, BaseAdapter adapter, String query) {
        String needle = normalize(query);
        shown.clear();
        for (Object item : all) {
            AdMakerVenueChoice venue = (AdMakerVenueChoice) item;
            if (needle.isEmpty() || normalize(venue.name).contains(needle) || normalize(venue.address).contains(needle)) {
                shown.add(venue);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
