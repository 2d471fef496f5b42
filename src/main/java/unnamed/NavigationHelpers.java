/*
 * Navigation helpers of pending actions: the route of a deep link and an order's page.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class NavigationHelpers {
    private NavigationHelpers() {
    }

    public static AppRoute parseDeepLink(MainActivity activity, String link) {
        return RouteResolver.resolve(activity, link);
    }

    /**
     * Goes on with the newest remaining saved link (url) as the intent handling opens saved links:
     * the link is forgotten and its route opened when it resolves; otherwise, with flag set, home.
     */
    public static void resolveDeepLink(long requestId, UpdateLink link, MainActivity activity, String url, boolean flag) {
        ScreenHelpers.removeUpdateLink(activity, link.raw);
        AppRoute route = RouteResolver.resolve(activity, url);
        if (route != null) {
            AppUiHelpers.navigateRequiringLogin(activity, route);
        } else if (flag) {
            AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.HOME, null, null, 6));
        }
    }

    public static void openOrderDetails(MainActivity activity, String orderId) {
        OrderUiHelpers.openOrderDetails(activity, orderId);
    }

    /** Compose's node collection from a cursor position; the stand-in cursor holds no nodes. */
    public static java.util.List collectNodesInRange(NodeCursor cursor, Object from, int start, Object to) {
        return new java.util.ArrayList();
    }
}
