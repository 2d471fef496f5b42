package unnamed;

import ir.syromex.app.MainActivity;

/** The reminders page (REMINDERS route) loaded again, as the retry of a failed load. */
public final class RemindersPage {
    private RemindersPage() {
    }

    public static void reminders(MainActivity activity) {
        AppRoute current = activity.getCurrent();
        if (current.screen == ContentType.REMINDERS) {
            ActivityHelper.reloadCurrent(activity);
        } else {
            AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.REMINDERS, null, null, 6));
        }
    }
}
