package unnamed;

import ir.syromex.app.MainActivity;

/**
 * Shortcuts of the account menu: "register a religious place" shows the first commit's intro
 * sheet naming the user's city, whose button opens the place report form; through login first
 * when nobody is signed in.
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
        activity.activeDialog = BannerUtils.buildRegistrationPrompt(activity, AppUiHelpers.getSelectedCityName(activity));
    }
}
