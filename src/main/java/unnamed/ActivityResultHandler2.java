/*
 * Handles three kinds of results for AccountActivity, chosen by kind at construction. Kind 0
 * reloads the account screen when d is -1; kind 1 takes a chosen city from the returned Intent,
 * stores it through the activity's delegates, adds it to cityOptions and updates the residence
 * views or flags the update as pending; any other kind starts an AccountImageTask on the
 * background executor for a returned Uri.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import ir.syromex.app.AccountActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityResultHandler2 implements ResultCallback4 {
    public final int kind;
    public final AccountActivity activity;

    public ActivityResultHandler2(AccountActivity accountActivity, int i) {
        kind = i;
        this.activity = accountActivity;
    }

    @Override
    public final void onResult(Object result) {
        AccountActivity activity = this.activity;
        switch (kind) {
            case 0:
                m5 accountResult = (m5) result;
                ConfigEntry[] accountProperties = AccountActivity.propertyRefs;

                // Calling getClass() throws NullPointerException at once if the result is null.
                accountResult.getClass();
                if (accountResult.d == -1) {
                    AccountScreenLoader.loadAccountScreen(activity);
                }
                return;
            case 1:
                final m5 cityResult = (m5) result;
                ConfigEntry[] cityProperties = AccountActivity.propertyRefs;

                cityResult.getClass();
                if (cityResult.d != -1) {
                    return;
                }
                Intent data = cityResult.e;
                if (data == null) {
                    return;
                }
                // Missing extras become 0 for ids and an empty string for names, and names are
                // trimmed so whitespace-only input counts as blank.
                int cityId = data.getIntExtra("city_id", 0);
                String rawCityName = data.getStringExtra("city_name");
                if (rawCityName == null)
                    rawCityName = "";
                final String cityName = StringUtils.trim(rawCityName).toString();
                int provinceId = data.getIntExtra("province_id", 0);
                String rawProvinceName = data.getStringExtra("province_name");
                if (rawProvinceName == null)
                    rawProvinceName = "";
                final String provinceName = StringUtils.trim(rawProvinceName).toString();
                // A city needs a positive id and a non-blank name; id 0 or a spaces-only name
                // returns before anything is stored, while province values are stored unchecked.
                if (cityId <= 0 || StringUtils.isBlank(cityName)) {
                    return;
                }
                // propertyRefs indices 2, 3 and 4 pair with the city id, city name and province
                // name delegates; the province id is kept only inside the new option's JSON.
                activity.residenceCityIdDelegate.setValue(AccountActivity.propertyRefs[2], Integer.valueOf(cityId));
                activity.residenceCityNameDelegate.setValue(AccountActivity.propertyRefs[3], cityName);
                activity.residenceProvinceNameDelegate.setValue(AccountActivity.propertyRefs[4], provinceName);
                List<CategoryItem> cityOptions = activity.cityOptions;
                boolean alreadyListed = false;
                for (CategoryItem option : cityOptions) {
                    if (option.id == cityId) {
                        alreadyListed = true;
                        break;
                    }
                }
                // A city already in the list is not re-added, so the existing entry and its data
                // stay as they were.
                if (!alreadyListed) {
                    ArrayList<CategoryItem> merged;
                    try {
                        merged = CollectionUtils.plus(activity.cityOptions,
                                new CategoryItem(cityId, cityName, new JSONObject()
                                        .put("province_id", provinceId).put("province_name", provinceName)));
                    } catch (JSONException exception) {
                        throw sneakyThrow(exception);
                    }
                    // keep only the first option for each city id
                    HashSet<Integer> seenIds = new HashSet<>();
                    ArrayList<CategoryItem> distinctOptions = new ArrayList<>();
                    for (CategoryItem option : merged) {
                        // HashSet.add returns false for a repeated id, so duplicates already
                        // present in cityOptions are dropped as well.
                        if (seenIds.add(option.id)) {
                            distinctOptions.add(option);
                        }
                    }
                    // The deduplicated list is sorted with KeyComparator(5) and replaces
                    // cityOptions rather than being changed in place.
                    activity.cityOptions = CollectionUtils.sortedWith(distinctOptions, new KeyComparator(5));
                }
                // Views are updated only while both residenceLayout and stateText exist; otherwise
                // the flag behind propertyRefs[5] is set to TRUE instead.
                if (activity.residenceLayout != null && activity.stateText != null) {
                    ActivityHelpers.prepareResidenceField(activity);
                    activity.getResidenceLayout().setError(null);
                    ActivityHelpers.prepareStateText(activity);
                    activity.getStateText().setTextColor(ResourceIds.buttonColor);
                    activity.getStateText()
                            .setText("\u0634\u0647\u0631 \u0645\u062d\u0644 \u0633\u06a9\u0648\u0646\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u061b \u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc\u060c \u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f.");
                    return;
                }
                activity.pendingResidenceResultDelegate.setValue(AccountActivity.propertyRefs[5], Boolean.TRUE);
                return;
            default:
                Uri uri = (Uri) result;
                if (uri == null) {
                    return;
                }
                // The generation is incremented before the task starts, and its new value is given
                // to AccountImageTask along with the Uri.
                long currentGeneration = activity.destroyGeneration += 1L;
                if (activity.stateText != null) {
                    activity.getStateText().setText("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062a\u0635\u0648\u06cc\u0631\u2026");
                }
                activity.backgroundExecutor.execute(new AccountImageTask(activity, uri, currentGeneration, 0));
                return;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the checked exception passes through; the
        // RuntimeException return type lets callers write throw so flow analysis sees the branch
        // end.
        throw (T) thrown;
    }
}
