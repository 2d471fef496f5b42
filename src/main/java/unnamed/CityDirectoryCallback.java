/*
 * Receives the whole city directory (every page of /v1/cities, gathered by ServiceUtils.fetchCities)
 * that the city picker asks for after it has shown the first list (kind 2). While the picker's
 * request is still current and the directory holds more cities than that first list, the
 * directory cache ("city_directory_cache": id, name, region, province_id) is rewritten from it and
 * the open picker is shown again over the full directory. A failed fetch keeps the first list.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CityDirectoryCallback implements Callback {
    public final MainActivity activity;
    public final long requestId;
    public final ScreenToken screen;
    /** The cities the picker already shows, from the first fetch. */
    public final List cities;
    public final CityPickerListener cityList;
    public final int kind;

    public CityDirectoryCallback(MainActivity activity, long requestId, ScreenToken screen, List cities, CityPickerListener cityList, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.screen = screen;
        this.cities = cities;
        this.cityList = cityList;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        MainActivity activity = this.activity;
        if (!AppUiHelpers.isRequestCurrent(activity, this.requestId, this.screen) || !(result instanceof ApiSuccess)) {
            return UnitValue.INSTANCE;
        }
        ArrayList directory = new ArrayList();
        for (Object item : AppUtils.parseCities(activity, ((ApiSuccess) result).data, 0, "")) {
            if (item instanceof City) {
                directory.add(item);
            }
        }
        if (directory.size() <= this.cities.size()) {
            return UnitValue.INSTANCE;
        }
        try {
            JSONArray cache = new JSONArray();
            for (Object item : directory) {
                City city = (City) item;
                cache.put(new JSONObject().put("id", city.id).put("name", city.name)
                        .put("region", city.region).put("province_id", city.provinceId));
            }
            activity.prefs().edit().putString("city_directory_cache", cache.toString())
                    .putLong("city_directory_cache_at", System.currentTimeMillis()).apply();
        } catch (Throwable ignored) {
            // caching the directory is best-effort
        }
        if (!activity.cityPickerClosed) {
            List shown = AppUtils.filterCities(activity, directory, EmptyItemList.INSTANCE);
            if (!shown.isEmpty()) {
                this.cityList.showCities(shown, AppUiHelpers.getStoredValue(activity, "selected_city_id"), true, directory);
            }
        }
        return UnitValue.INSTANCE;
    }
}
