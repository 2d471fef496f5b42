package unnamed;

import android.widget.LinearLayout;

import ir.syromex.app.MainActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * The server's current ceremonies of a deceased, fetched after the ad page was drawn from the
 * ad's own data: if the page is still showing, its ceremonies block is rebuilt from them. A
 * failure or an empty answer keeps what is shown.
 */
public final class CeremoniesCallback implements Callback {
    public final MainActivity activity;
    public final long token;
    public final AppRoute route;
    public final LinearLayout container;
    public final String deceasedName;
    public final JSONObject ad;
    public final List imageUrls;
    public final String adId;

    public CeremoniesCallback(MainActivity activity, long token, AppRoute route, LinearLayout container, String deceasedName,
            JSONObject ad, List imageUrls, String adId) {
        this.activity = activity;
        this.token = token;
        this.route = route;
        this.container = container;
        this.deceasedName = deceasedName;
        this.ad = ad;
        this.imageUrls = imageUrls;
        this.adId = adId;
    }

    @Override
    public Object invoke(Object result) {
        if (!(result instanceof ApiSuccess) || !AppUiHelpers.isCurrentScreen(activity, token, route)) {
            return UnitValue.INSTANCE;
        }
        List ceremonies = JsonUtils.toObjectList(0, ((ApiSuccess) result).data);
        if (!ceremonies.isEmpty()) {
            CeremonyViews.buildCeremonyList(container, activity, deceasedName, ad, imageUrls, adId, ceremonies);
        }
        return UnitValue.INSTANCE;
    }
}
