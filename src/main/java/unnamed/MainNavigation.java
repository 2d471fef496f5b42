/*
 * Navigation of the main screen for the ad and session helpers: open a route, start a request
 * tied to the screen showing now (its snapshot id and route), and show a loading state.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import kotlin.Pair;

public final class MainNavigation {
    private MainNavigation() {
    }

    public static void open(MainActivity activity, AppRoute route) {
        AppUiHelpers.navigate(activity, route);
    }

    /** The snapshot id and route of the screen showing now, for a later isCurrentScreen check. */
    public static Pair<Long, AppRoute> startRequest(MainActivity activity) {
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        return new Pair<>((Long) snapshot.first, (AppRoute) snapshot.second);
    }

    public static void showLoading(MainActivity activity, String message) {
        AppUiHelpers.showLoading(activity, message);
    }
}
