/*
 * Opens a screen of the main activity by route name ("city", "notifications", "search", or any
 * other content type's name).
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.Locale;

public final class Navigator {
    public final MainActivity activity;

    public Navigator(MainActivity activity) {
        this.activity = activity;
    }

    public final void navigate(String route) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        ContentType type = ContentType.valueOf(route.trim().toUpperCase(Locale.ROOT));
        AppUiHelpers.navigateTo(this.activity, new AppRoute(type, null, null, 6));
    }
    /** What startLoading hands a loader: the request id of this load and the screen it was started from. */
    public static final class LoadToken {
        public final Object requestId;
        public final Object origin;

        LoadToken(Object requestId, Object origin) {
            this.requestId = requestId;
            this.origin = origin;
        }
    }

    /** Takes a new navigation snapshot; a response is drawn only while that snapshot is current. */
    public static LoadToken startLoading(MainActivity activity) {
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        return new LoadToken(snapshot.first, snapshot.second);
    }

    public static void showLoading(MainActivity activity, String message) {
        AppUiHelpers.showLoading(activity, message);
    }

    public static void showMessage(MainActivity activity, String message) {
        AppUiHelpers.showMessage(activity, message);
    }

    public static void open(MainActivity activity, AppRoute route) {
        AppUiHelpers.navigateTo(activity, route);
    }

    public static void requireLogin(MainActivity activity, AppRoute route) {
        AppUiHelpers.requireLogin(activity, route);
    }
}
