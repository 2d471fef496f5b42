/*
 * Receives all ads of one city in AdBannerUtils.loadCityAds: keeps the first error seen, adds
 * the city's ads to those collected so far and goes on with the next city.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CityAdsHandler implements BiCallback {
    public final int index;
    public final ApiError initialError;
    public final Supplier2 api;
    public final BiCallback callback;
    public final ButtonHolder errorRef;
    public final ArrayList extraAds;
    public final HashSet extraAdIds;
    public final List cityIds;
    public final List collected;

    public CityAdsHandler(int index, ApiError initialError, Supplier2 api, BiCallback callback, ButtonHolder errorRef, ArrayList extraAds, HashSet extraAdIds, List cityIds, List collected) {
        this.index = index;
        this.initialError = initialError;
        this.api = api;
        this.callback = callback;
        this.errorRef = errorRef;
        this.extraAds = extraAds;
        this.extraAdIds = extraAdIds;
        this.cityIds = cityIds;
        this.collected = collected;
    }

    public final Object onResult(Object items, Object error) {
        if (error != null && this.errorRef.value == null) {
            this.errorRef.value = error;
        }
        ArrayList all = new ArrayList(this.collected);
        if (items != null) {
            all.addAll((List) items);
        }
        AdBannerUtils.loadCityAds(this.index + 1, this.initialError, this.api, this.callback, this.errorRef, this.extraAds, this.extraAdIds, this.cityIds, all);
        return UnitValue.INSTANCE;
    }
}
