/*
 * Reads the city list of an API answer as Cities, under the name the account screen's loader calls
 * (AccountLoader): the first commit's ServiceUtils.parseCityEntries, whose region is the province's name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CityParser {
    private CityParser() {
    }

    public static List parseCities(Object data) {
        ArrayList cities = new ArrayList();
        for (Object item : ServiceUtils.parseCityEntries(data)) {
            CityEntry entry = (CityEntry) item;
            cities.add(new City(entry.id, entry.provinceId, entry.name, entry.region, entry.region));
        }
        return cities;
    }
}
