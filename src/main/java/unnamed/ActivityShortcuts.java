package unnamed;

import android.content.Intent;

import ir.syromex.app.MainActivity;
import ir.syromex.app.PlaceReportActivity;

/**
 * Shortcuts of the account menu that open another activity: "register a religious place" opens
 * the place report form in create mode, through login first when nobody is signed in.
 */
public final class ActivityShortcuts {
    private ActivityShortcuts() {
    }

    public static void open(MainActivity activity) {
        if (!CeremonyHelper.getSessionStore().isLoggedIn()) {
            AppUiHelpers.requireLogin(activity, new AppRoute(ContentType.CONTENT, "place-report",
                    "\u0645\u0639\u0631\u0641\u06cc \u0645\u06a9\u0627\u0646"));
            return;
        }
        activity.startActivity(new Intent(activity, PlaceReportActivity.class).putExtra("mode", "create"));
    }
}
