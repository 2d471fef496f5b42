/*
 * Opens the form that reports a new place (after login; the result returns to MainActivity).
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class PlaceReports {
    private PlaceReports() {
    }

    public static void openPlaceReport(MainActivity activity) {
        SyromexUtilKt.openPlaceReport(activity);
    }
}
