/*
 * Navigation of the main screen for the Kotlin screen helpers: open a route, capture the current
 * navigation snapshot, tell whether it still shows, and show a loading state or a page built in
 * code (AppUiHelpers and NavigationHelper do the work).
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

public final class Screens {
    private Screens() {
    }

    public static void navigate(MainActivity activity, AppRoute route) {
        AppUiHelpers.navigate(activity, route);
    }

    /** The snapshot id (first) and the route showing now (second). */
    public static CityItem currentScreen(MainActivity activity) {
        return AppUiHelpers.currentScreen(activity);
    }

    public static boolean isCurrent(MainActivity activity, long snapshotId, AppRoute route) {
        return AppUiHelpers.isCurrentScreen(activity, snapshotId, route);
    }

    public static void showLoading(MainActivity activity, String message) {
        AppUiHelpers.showLoading(activity, message);
    }

    public static void show(MainActivity activity, View page) {
        NavigationHelper.showContentView(activity, page);
    }
}
