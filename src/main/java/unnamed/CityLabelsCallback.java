/*
 * Handles one answer among several city-label requests that share the remaining counter. A
 * current, successful answer merges the returned labels into the stored city details and rewrites
 * them. The last outstanding answer marks labels loaded and redraws an open picker.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * One batch of city labels (/v1/city-labels) for cities the app knew only by id. The labels are
 * added to the stored city details of the selected and recent cities; when the last batch has
 * answered, the picker is told the labels are complete and redraws. Answers for a screen the user
 * has left are only counted.
 */
public final class CityLabelsCallback implements Callback {
    public final MainActivity activity;
    public final long requestId;
    public final ScreenToken screen;
    public final List batch;
    public final CounterRef remaining;
    public final CityPickerListener cityList;
    public final Set requestedIds;
    public final int kind;

    public CityLabelsCallback(MainActivity activity, long requestId, ScreenToken screen, List batch, CounterRef remaining,
            CityPickerListener cityList, Set requestedIds, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.screen = screen;
        this.batch = batch;
        this.remaining = remaining;
        this.cityList = cityList;
        this.requestedIds = requestedIds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // The count drops before the staleness check, so stale answers still count, and the clamp
        // keeps extra answers from going below zero. A stale answer returns before the zero check,
        // so it never sets cityLabelsLoaded.
        remaining.count = Math.max(0, remaining.count - 1);
        if (!AppUiHelpers.isRequestCurrent(activity, requestId, screen)) {
            return UnitValue.INSTANCE;
        }
        if (result instanceof ApiSuccess) {
            // Starts from the stored cities, so a fresh label replaces the stored entry of the
            // same id. Other stored entries stay available to the lookups below.
            Map known = new LinkedHashMap(CityMetadataStore.read(activity));
            for (Object row : JsonUtils.toObjectList(0, ((ApiSuccess) result).data)) {
                if (!(row instanceof JSONObject)) {
                    continue;
                }
                JSONObject label = (JSONObject) row;
                int id = label.optInt("id", 0);
                String name = label.optString("name", "").trim();
                // Rows need a positive id and a non-blank name.
                if (id <= 0 || name.isEmpty()) {
                    continue;
                }
                String full = label.optString("label", "").trim();
                int comma = full.indexOf('\u060c');
                // The province is the trimmed text after the first separator character, so
                // "Name<sep> Province" gives "Province". A label without the separator gives an
                // empty province, which also becomes the region.
                String province = comma >= 0 ? full.substring(comma + 1).trim() : "";
                known.put(id, new City(id, label.optInt("province_id", 0), name, province, province));
            }
            // Requested ids come first in the set's order, then selected ids not already kept.
            // Stored cities in neither set drop out of the rewritten list. Both sets must hold
            // Numbers.
            List kept = new ArrayList();
            for (Object id : requestedIds) {
                Object city = known.get(((Number) id).intValue());
                if (city != null) {
                    kept.add(city);
                }
            }
            for (Object id : AppUiHelpers.getSelectedCityIds(activity)) {
                Object city = known.get(((Number) id).intValue());
                if (city != null && !kept.contains(city)) {
                    kept.add(city);
                }
            }
            activity.prefs().edit().putString("selected_city_metadata", CityMetadataStore.serialize(activity, kept)).apply();
        }
        // Only a current answer can see zero here, and the redraw is skipped once the picker is
        // closed.
        if (remaining.count == 0) {
            activity.cityLabelsLoaded = true;
            if (!activity.cityPickerClosed) {
                cityList.refresh(null);
            }
        }
        return UnitValue.INSTANCE;
    }
}
