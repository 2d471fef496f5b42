/*
 * The residence-city picker's state kept in its view model: the province whose cities are shown,
 * all loaded cities, the province directory, the selected city id, and the province id and name
 * restored from a saved instance.
 */
package unnamed;

import java.util.List;

public final class ResidenceCityState {
    public final CityListItem activeProvince;
    public final List allCities;
    public final List provinceDirectory;
    public final int selectedCityId;
    public final int restoredProvinceId;
    public final String restoredProvinceName;

    public ResidenceCityState(CityListItem activeProvince, List allCities, List provinceDirectory, int selectedCityId, int restoredProvinceId, String restoredProvinceName) {
        this.activeProvince = activeProvince;
        this.allCities = allCities;
        this.provinceDirectory = provinceDirectory;
        this.selectedCityId = selectedCityId;
        this.restoredProvinceId = restoredProvinceId;
        this.restoredProvinceName = restoredProvinceName;
    }
}
