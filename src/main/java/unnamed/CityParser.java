/*
 * Reads the city list of an API answer (a bare array or one under "items", "data" or "cities"):
 * each entry with a positive id and a name becomes a City with its province and region.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CityParser {
    private CityParser() {
    }

    public static List parseCities(Object data) {
        JSONArray array = null;
        if (data instanceof JSONArray) {
            array = (JSONArray) data;
        } else if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            for (String key : new String[]{"items", "data", "cities"}) {
                array = object.optJSONArray(key);
                if (array != null) {
                    break;
                }
            }
        }
        ArrayList cities = new ArrayList();
        if (array == null) {
            return cities;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            int id = item.optInt("id", item.optInt("city_id", 0));
            String name = JsonPaths.stringAt(item, new String[]{"name", "city_name", "title"}, "").trim();
            if (id <= 0 || name.length() == 0) {
                continue;
            }
            cities.add(new City(id, item.optInt("province_id", 0), name,
                    JsonPaths.stringAt(item, new String[]{"province_name", "state_name"}, "").trim(),
                    JsonPaths.stringAt(item, new String[]{"region"}, "")));
        }
        return cities;
    }
}
