/*
 * The banner maker's editor stage: showEditor brings the editor forward once a template is chosen
 * (the entry panel goes, the preview is laid out again), and updateSummaryText writes which
 * obituary ad the banner is for (the deceased's name and the ceremony date) under the ad picker.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import ir.syromex.app.BannerMakerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BannerEditor {
    private BannerEditor() {
    }

    public static void showEditor(BannerMakerActivity activity) {
        activity.editorShown = true;
        if (activity.entryPanel != null) {
            activity.entryPanel.setVisibility(View.GONE);
        }
        updateSummaryText(activity);
        BannerPreviewView canvas = activity.getCanvas();
        canvas.requestLayout();
        canvas.invalidate();
    }

    /** The selected ad's name (or title) and first ceremony date; hidden while no ad is chosen. */
    public static void updateSummaryText(BannerMakerActivity activity) {
        JSONObject ad = activity.selectedAd == null ? null : activity.selectedAd.json;
        String name = ad == null ? "" : ad.optString("deceased_name", ad.optString("full_name", ad.optString("title", ""))).trim();
        JSONArray ceremonies = ad == null ? null : ad.optJSONArray("ceremonies");
        JSONObject first = ceremonies == null ? null : ceremonies.optJSONObject(0);
        String date = ad == null ? "" : (first != null ? first.optString("date", ad.optString("date", "")) : ad.optString("date", "")).trim();
        activity.adTitle = name;
        TextView hint = activity.hintView;
        if (hint == null) {
            return;
        }
        String summary = date.isEmpty() ? name : name + " \u2014 " + DateFormatter.format(date);
        hint.setText(summary);
        hint.setVisibility(name.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
