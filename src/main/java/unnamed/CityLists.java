/*
 * The city lists the main screen's city picker and loaders read (called as JsonUtils.* in the
 * first commit; JsonUtils is built without the app's pending types, so they live here): the
 * city directory kept on the device, the chosen cities, parsing a city answer, narrowing a list to
 * given ids, and the provinces resolved from cities and a province list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CityLists {
    private CityLists() {
    }

    /** The city directory kept on the device (else the chosen cities), as CityListItems. */
    public static List getCityItems(Context context) {
        return ReviewHelper.loadCityList(context);
    }

    /** The chosen cities (selected_city_metadata), as CityListItems. */
    public static List loadSavedItems(Context context) {
        return ReviewHelper.getCityList(context);
    }

    /** The chosen cities as City values (the province name also serving as region). */
    public static List loadSavedCities(Context context) {
        ArrayList<City> cities = new ArrayList<>();
        for (CityListItem item : ReviewHelper.getCityList(context)) {
            cities.add(new City(item.id, item.provinceId, item.name, item.region, item.region));
        }
        return cities;
    }

    /** The items (CityEntry) whose id is in ids, in their order; none when ids is null. */
    public static List filterByIds(Context context, List items, Collection ids) {
        ArrayList<Object> result = new ArrayList<>();
        if (ids == null) {
            return result;
        }
        for (Object item : items) {
            if (ids.contains(((CityEntry) item).id)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The cities of a loosely shaped city answer (see AppUtils.parseCities). */
    public static List parseCities(Activity activity, Object data, int depth, String parentLabel) {
        return AppUtils.parseCities(activity, data, depth, parentLabel);
    }

    /** The cities of a city answer as CityListItems (region: the city's region, else its province). */
    public static List extractList(Activity activity, Object data, int depth, String parentLabel) {
        ArrayList<CityListItem> items = new ArrayList<>();
        for (Object value : AppUtils.parseCities(activity, data, depth, parentLabel)) {
            City city = (City) value;
            String region = city.region == null || city.region.isEmpty() ? city.provinceName : city.region;
            items.add(new CityListItem(city.id, city.provinceId, city.name, region == null ? "" : region));
        }
        return items;
    }

    /** The cities as the picker lists them (CityListItem; region: the city's region, else its province). */
    public static List asItems(List cities) {
        ArrayList<Object> items = new ArrayList<>();
        for (Object value : cities) {
            City city = value instanceof City ? (City) value : null;
            items.add(city == null ? value : new CityListItem(city.id, city.provinceId, city.name, city.region == null || city.region.isEmpty() ? city.provinceName : city.region));
        }
        return items;
    }

    /** The provinces to offer: the loaded provinces, plus those named only by the cities' regions. */
    public static List resolveProvinces(Context context, List cities, List provinces) {
        return ServiceUtils.mergeCities(cities, provinces);
    }
}
