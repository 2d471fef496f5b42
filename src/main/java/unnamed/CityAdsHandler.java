/*
 * Receives all ads of one city in AdBannerUtils.loadCityAds and hands them to the first commit's
 * SetCollector, which keeps the first error seen, adds the ids of the city's ads to extraAdIds (the
 * banners without a city are kept for those ads) and goes on with the next city.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CityAdsHandler implements BiCallback {
    public final SetCollector collector;

    public CityAdsHandler(int index, ApiError initialError, Supplier2 api, BiCallback callback, ButtonHolder errorRef, ArrayList extraAds, HashSet extraAdIds, List cityIds, List collected) {
        this.collector = new SetCollector(index, initialError, (ApiGateway) api, callback, errorRef, extraAds, extraAdIds, cityIds, collected);
    }

    @Override
    public Object invoke(Object items, Object error) {
        return this.collector.invoke(items, error);
    }
}
