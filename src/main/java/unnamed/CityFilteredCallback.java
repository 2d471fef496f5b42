/*
 * Narrows a loaded banner list to the user's selected cities before passing it on (kind 0): a
 * banner without a city, or in one of the cities, stays; with no city selected all stay. Errors
 * pass through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class CityFilteredCallback implements Callback {
    public final Callback next;
    public final Set cityIds;
    public final ApiClient2 client;
    public final int kind;

    public CityFilteredCallback(Callback next, Set cityIds, ApiClient2 client, int kind) {
        this.next = next;
        this.cityIds = cityIds;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (!(result instanceof List) || this.cityIds == null || this.cityIds.isEmpty()) {
            return this.next.invoke(result);
        }
        ArrayList kept = new ArrayList();
        for (Object item : (List) result) {
            JSONObject banner = (JSONObject) item;
            int cityId = JsonUtils2.optInt(banner, new String[]{"city_id"}, 0);
            if (cityId <= 0 || this.cityIds.contains(Integer.valueOf(cityId)) || this.cityIds.contains(String.valueOf(cityId))) {
                kept.add(banner);
            }
        }
        return this.next.invoke(kept);
    }
}
