/*
 * Session actions of MainActivity: ending the session on this device (tokens, user, the profile
 * caches), opening the login screen, and opening the wallet.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class SessionHelper {
    private SessionHelper() {
    }

    /** Forgets the session and the cached account data; the device id stays. */
    public static void clearSession(MainActivity activity) {
        CeremonyHelper.getSessionStore().clearAll();
        MainActivity.getProcessReadCache().clear();
        activity.getPaymentPreferences().edit().clear().apply();
    }

    public static void openLogin(MainActivity activity) {
        AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.AUTH, null, null, 6));
    }

    public static void showWalletPage(MainActivity activity) {
        AppUiHelpers.navigateRequiringLogin(activity, new AppRoute(ContentType.WALLET, null, null, 6));
    }
}
