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

    public static void openOrderDetails(MainActivity activity, String orderId) {
        OrderUiHelpers.openOrderDetails(activity, orderId);
    }

    /** Compose's node collection from a cursor position; the stand-in cursor holds no nodes. */
    public static java.util.List collectNodesInRange(NodeCursor cursor, Object from, int start, Object to) {
        return new java.util.ArrayList();
    }
}
