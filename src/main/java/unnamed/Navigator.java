/*
 * Navigation steps of the main activity's pages: a load token per request (so a late answer is
 * drawn only on the page that asked), the loading and message views, and opening a route (or the
 * login first).
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class Navigator {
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
