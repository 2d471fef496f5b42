/*
 * Where a notification leads: the route of its link, or the notifications list.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class NotificationRoutes {
    private NotificationRoutes() {
    }

    public static AppRoute resolveRoute(MainActivity activity, String link) {
        return RouteResolver.resolve(activity, link);
    }

    public static void loadNotificationList(MainActivity activity) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.NOTIFICATIONS, null, null, 6));
    }
}
