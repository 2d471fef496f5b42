/*
 * Receives where the server says an opened notification leads (the /v1/notifications/{id}/open
 * answer, as NotificationNavigation, or null). The tap has already gone to the route of the
 * notification's own link, if it had one; when the server names a different screen and the user
 * is still where the tap left them, the app goes there instead. When neither names a screen, the
 * notification's own page (its whole text) is shown so the tap still leads somewhere.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class NotificationOpenCallback implements ValueCallback {
    /** The route the tap already went to, or null when the notification's link named none. */
    public final AppRoute route;
    public final MainActivity activity;
    /** The destination the user was on when they tapped. */
    public final AppRoute currentRoute;
    public final String id;

    public NotificationOpenCallback(AppRoute route, MainActivity activity, AppRoute currentRoute, String id) {
        this.route = route;
        this.activity = activity;
        this.currentRoute = currentRoute;
        this.id = id;
    }

    @Override
    public final Object invoke(Object navigation) {
        MainActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        // Only while the user has not moved on since the tap.
        AppRoute expected = this.route != null ? this.route : this.currentRoute;
        if (!CommonUtils.areEqual(activity.getCurrentDestination(), expected)) {
            return Unit.INSTANCE;
        }
        AppRoute serverRoute = navigation instanceof NotificationNavigation
                ? RouteUtils.resolveRoute(activity, (NotificationNavigation) navigation) : null;
        if (serverRoute != null) {
            if (!serverRoute.equals(this.route)) {
                AppUiHelpers.navigateTo(activity, serverRoute);
            }
        } else if (this.route == null) {
            AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.NOTIFICATIONS, this.id, null, 4));
        }
        return Unit.INSTANCE;
    }
}
