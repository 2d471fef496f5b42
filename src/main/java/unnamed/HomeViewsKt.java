/*
 * Home screen follow-ups: once the home page shows, the profile dashboard caches are warmed.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class HomeViewsKt {
    private HomeViewsKt() {
    }

    public static void prefetchDashboardData(MainActivity activity) {
        SyromexUtilKt.prefetchDashboardData(activity);
    }
}
