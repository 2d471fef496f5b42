/*
 * Services that start by opening a page of the app: the route of a service's action link.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class ServiceRoutes {
    private ServiceRoutes() {
    }

    /** The route the action link opens, or null when it names no page of the app. */
    public static AppRoute resolve(String action) {
        return RouteResolver.resolve(null, action);
    }

    public static void openServiceRoute(MainActivity activity, String action) {
        AppRoute route = resolve(action);
        if (route == null) {
            AppUiHelpers.showToast(activity, "\u0627\u06cc\u0646 \u062e\u062f\u0645\u062a \u0647\u0646\u0648\u0632 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0641\u0639\u0627\u0644 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.");
            return;
        }
        AppUiHelpers.navigateRequiringLogin(activity, route);
    }
}
