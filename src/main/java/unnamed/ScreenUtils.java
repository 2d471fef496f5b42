/*
 * Showing a service's page again, and starting a service from its page: the service key names the screen that provides it (the ad
 * maker, the banner maker, the places, support tickets); another key is opened through its link.
 */
package unnamed;

import java.util.Locale;

import ir.syromex.app.MainActivity;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Shows a service's page again (the retry of its error dialog). */
    public static void showWithArgument(MainActivity activity, String serviceKey) {
        Validator.renderWithArg(activity, serviceKey == null ? "" : serviceKey);
    }

    public static void startWithArgument(MainActivity activity, String serviceKey) {
        String key = serviceKey == null ? "" : serviceKey.strip().toLowerCase(Locale.ROOT);
        AppRoute route;
        switch (key) {
            case "ad-maker":
            case "announcement":
            case "traditional-ad":
            case "print-ad":
                route = new AppRoute(ContentType.CREATE_AD, "print", null, 4);
                break;
            case "digital-ad":
            case "memorial":
            case "online-obituary":
                route = new AppRoute(ContentType.CREATE_AD, "digital", null, 4);
                break;
            case "banner-maker":
            case "banners":
            case "sympathy-banner":
                route = new AppRoute(ContentType.BANNERS, "create", null, 4);
                break;
            case "religious-places":
            case "places":
            case "holy-places":
                route = new AppRoute(ContentType.PLACES, null, null, 6);
                break;
            case "tickets":
            case "support":
                route = new AppRoute(ContentType.TICKETS, null, null, 6);
                break;
            default:
                ServiceRoutes.openServiceRoute(activity, serviceKey);
                return;
        }
        AppUiHelpers.navigateRequiringLogin(activity, route);
    }
}
