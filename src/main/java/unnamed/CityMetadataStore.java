/*
 * The stored details of the selected (and recently used) cities, "selected_city_metadata" in the
 * UI preferences: a JSON array of {id, name, province_name, province_id}, read back by id.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CityMetadataStore {
    private CityMetadataStore() {
    }

    /** The stored cities by id; unreadable data gives none. */
    public static Map read(MainActivity activity) {
        // Order follows the array. A repeated id keeps its first position but takes the later
        // entry's values.
        LinkedHashMap<Integer, City> cities = new LinkedHashMap<>();
        String stored = activity.getSettingsPreferences().getString("selected_city_metadata", null);
        // A missing or blank preference gives an empty map.
        if (stored == null || stored.isBlank()) {
            return cities;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    continue;
                }
                // Either key spelling is accepted, so entries written under either name are read
                // back.
                int id = JsonUtils.firstInt(object, new String[]{"id", "city_id"}, 0);
                String name = JsonUtils.firstString(object, new String[]{"name", "city_name"}, "").strip();
                // Non-object elements, non-positive ids and blank names are skipped.
                if (id <= 0 || name.isEmpty()) {
                    continue;
                }
                String provinceName = JsonUtils.firstString(object, new String[]{"province_name", "region"}, "");
                int provinceId = JsonUtils.firstInt(object, new String[]{"province_id"}, 0);
                // The province name fills both provinceName and region, and becomes an empty
                // string when absent.
                cities.put(id, new City(id, provinceId, name, provinceName, provinceName));
            }
        } catch (JSONException unreadable) {
            // Any parse failure also drops the entries already read, so a partly unreadable list
            // yields no cities at all.
            cities.clear();
        }
        return cities;
    }

    public static String serialize(MainActivity activity, List cities) {
        JSONArray array = new JSONArray();
        try {
            for (Object item : cities) {
                City city = (City) item;
                // An empty province name falls back to the region, so a City carrying only a
                // region keeps it through write and read.
                String provinceName = city.provinceName == null || city.provinceName.isEmpty() ? city.region : city.provinceName;
                array.put(new JSONObject().put("id", city.id).put("name", city.name)
                        .put("province_name", provinceName).put("province_id", city.provinceId));
            }
        } catch (JSONException impossible) {
            // Keys here are fixed strings, so this checked exception is not expected and is
            // rethrown unchecked.
            throw new IllegalStateException(impossible);
        }
        return array.toString();
    }
}
