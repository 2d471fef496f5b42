/*
 * Finds one of the banner maker's ads (the entries of its ad spinner) by ad id; null when the id
 * is blank or not among them.
 */
package unnamed;

import android.widget.SpinnerAdapter;

import ir.syromex.app.BannerMakerActivity;

import org.json.JSONObject;

public final class AdLookup {
    private AdLookup() {
    }

    public static CategoryItem findAd(BannerMakerActivity activity, String adId) {
        if (adId == null || adId.trim().isEmpty() || activity.adSpinner == null) {
            return null;
        }
        SpinnerAdapter adapter = activity.adSpinner.getAdapter();
        if (adapter == null) {
            return null;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof CategoryItem) {
                JSONObject data = ((CategoryItem) item).data;
                String id = JsonHelpers.firstString(data, new String[]{"id", "ad_id"}, "");
                if (adId.trim().equals(id)) {
                    return (CategoryItem) item;
                }
            }
        }
        return null;
    }
}
