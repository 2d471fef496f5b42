/*
 * A city row of the onboarding city step: the chosen city becomes the selected city (stored in
 * the "syromex_ui" preferences with its province, and the onboarding version that marks the city
 * step done), then start-up routing continues with it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import ir.syromex.app.OnboardingActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CityClickListener implements AdapterView.OnItemClickListener {
    public final ItemSelectAdapter adapter;
    public final OnboardingActivity activity;
    public final CityListItem province;

    public CityClickListener(ItemSelectAdapter adapter, OnboardingActivity activity, CityListItem province) {
        this.adapter = adapter;
        this.activity = activity;
        this.province = province;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        OnboardingActivity activity = this.activity;
        // Taps are ignored while the activity is closing or has already started forwarding, so a
        // second tap cannot store a city or route twice.
        if (activity.isFinishing() || activity.isDestroyed() || activity.getForwarding()) {
            return;
        }
        CityListItem city = (CityListItem) this.adapter.getItem(position);
        String metadata;
        try {
            // The metadata is a one-element JSON array holding the city and, when a province was
            // chosen, its id and name; if building it fails, "[]" is stored.
            JSONObject entry = new JSONObject().put("id", city.id).put("name", city.name);
            if (this.province != null) {
                entry.put("province_id", this.province.id).put("province_name", this.province.name);
            }
            metadata = new JSONArray().put(entry).toString();
        } catch (JSONException e) {
            metadata = "[]";
        }
        SharedPreferences.Editor editor = ((SharedPreferences) activity.profileHolder.getValue()).edit();
        // commit() writes synchronously and reports success, so routing runs only after every key,
        // including onboarding_version 1, is actually stored.
        boolean saved = editor.putInt("selected_city_id", city.id)
                .putString("selected_city_name", city.name)
                .putString("selected_city_ids", String.valueOf(city.id))
                .putString("selected_city_metadata", metadata)
                .putInt("onboarding_version", 1)
                .commit();
        // On a failed write, a toast asks the user to retry and nothing else changes.
        if (!saved) {
            UiHelper.showToast(activity, "\u0630\u062e\u06cc\u0631\u0647 \u0634\u0647\u0631 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
            return;
        }
        // The list is refreshed before routing continues with the new selection.
        this.adapter.notifyDataSetChanged();
        NavigationHelper.startupRouting(activity);
    }
}
