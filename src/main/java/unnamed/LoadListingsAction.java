/*
 * Handles the reply to an ad list request for MainActivity. It ignores replies for a screen that
 * is no longer current. A successful list is city filtered unless the scope is "mine" or passes
 * the oc2.h0 test with "place:". When both scope and query are empty, an empty list or an error
 * falls back to the newest listings; otherwise the list or the error message is rendered.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

// Handles the response of an ad list request
public final class LoadListingsAction implements Callback {

    public final MainActivity activity;
    public final long listingId;
    public final AppRoute filter;
    public final String scope;
    public final String query;
    public final LinkedHashMap params;
    public final String label;
    public final int page;

    public LoadListingsAction(MainActivity activity, long listingId, AppRoute filter, String scope, String query, LinkedHashMap params, String label, int page) {
        this.activity = activity;
        this.listingId = listingId;
        this.filter = filter;
        this.scope = scope;
        this.query = query;
        this.params = params;
        this.label = label;
        this.page = page;
    }

    @Override
    public final Object invoke(Object p1) {
        ApiResult apiResult = (ApiResult) p1;
        MainActivity activity = this.activity;
        // listingId and filter identify the request's screen, so a late reply for another screen
        // is dropped.
        if (!AppUiHelpers.isCurrentScreen(activity, this.listingId, this.filter)) {
            return kotlin.Unit.INSTANCE;
        }
        String scope = this.scope;
        String query = this.query;
        LinkedHashMap params = this.params;
        String label = this.label;
        int page = this.page;
        if (apiResult instanceof OkResult) {
            List list;
            if (scope.equals("mine") || oc2.h0(scope, "place:", false)) {
                list = JsonUtils.toObjectList(0, ((OkResult) apiResult).data);
            } else {
                ConcurrentHashMap cache = AdBannerUtils.cache;
                // Other scopes keep only the ads that match the user's selected city ids.
                list = AdBannerUtils.filterByCityIds(JsonUtils.toObjectList(0, ((OkResult) apiResult).data), AppUiHelpers.getSelectedCityIds(activity));
            }
            // An empty list is replaced only for an unscoped, unqueried request; a search with no
            // hits still renders as empty.
            if (list.isEmpty() && StringUtils.isNullOrEmpty(scope) && StringUtils.isNullOrEmpty(query)) {
                ProvinceUtils.fetchNewest(activity, this.listingId, this.filter, params, label, page);
            } else {
                ProvinceUtils.renderAdList(activity, (OkResult) apiResult, list, query, label, scope, page);
            }
        } else if (apiResult instanceof ApiError) {
            // The same fallback covers errors, so the default feed never shows a raw error.
            if (StringUtils.isNullOrEmpty(scope) && StringUtils.isNullOrEmpty(query)) {
                ProvinceUtils.fetchNewest(activity, this.listingId, this.filter, params, label, page);
            } else {
                ProvinceUtils.showAds(activity, ((ApiError) apiResult).message, query, label, scope, page);
            }
        } else {
            // Any other result type is reported and yields null instead of kotlin.Unit.INSTANCE.
            DigitalObituarySection.reportToServer();
            return null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
