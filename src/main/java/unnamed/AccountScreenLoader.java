/*
 * Loads the account screen's content: the user's account, the city list and the gender options
 * are requested and the screen is built from them (SyromexUtilKt.loadAccountScreen: a loading view,
 * a new generation from loadingJobs, then /v1/me, the cities and /v1/genders).
 */
package unnamed;

import ir.syromex.app.AccountActivity;

public final class AccountScreenLoader {
    private AccountScreenLoader() {
    }

    public static void loadAccountScreen(AccountActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        SyromexUtilKt.loadAccountScreen(activity);
    }
}
