package unnamed;

import ir.syromex.app.MainActivity;

import java.util.List;

/**
 * Receives banners after their design templates were attached to them and draws the banner list
 * (modes 0 and 1 are the user's own and received lists), if the page that asked still shows.
 */
public final class BannerTemplatesCallback implements Callback {
    public final MainActivity activity;
    public final long requestId;
    public final AppRoute route;
    public final String action;
    public final ButtonHolder first;
    public final ButtonHolder second;
    public final ButtonHolder third;
    public final int mode;

    public BannerTemplatesCallback(MainActivity activity, long requestId, AppRoute route, String action,
            ButtonHolder first, ButtonHolder second, ButtonHolder third, int mode) {
        this.activity = activity;
        this.requestId = requestId;
        this.route = route;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object banners) {
        if (!AppUiHelpers.isCurrentScreen(activity, requestId, route)) {
            return UnitValue.INSTANCE;
        }
        List list = banners instanceof List ? (List) banners : java.util.Collections.emptyList();
        BannerPages.showBannerList(activity, requestId, route, action, first, second, third, list);
        return UnitValue.INSTANCE;
    }
}
