package unnamed;

import ir.syromex.app.MainActivity;

import java.util.List;

/** Entry points of the banners page: loading it again, and drawing a loaded list of banners. */
public final class BannerPages {
    private BannerPages() {
    }

    /** Loads the banners page for the current route again (the retry of a failed load). */
    public static void banners(MainActivity activity) {
        NavigationHelper.loadBanners(activity);
    }

    /**
     * Draws banners for the request (snapshot id and route) with the page's action ("mine",
     * "received" or the public list) and its three state holders.
     */
    public static void showBannerList(MainActivity activity, long requestId, AppRoute route, String action,
            ButtonHolder first, ButtonHolder second, ButtonHolder third, List banners) {
        NavigationHelper.bindBannerList(activity, requestId, route, action, first, second, third, banners);
    }
}
