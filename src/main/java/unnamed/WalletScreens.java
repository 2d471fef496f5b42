/*
 * Small steps of the wallet screen: the notice shown while the wallet is switched off, sending a
 * signed-out user through login towards the wallet, and capturing the navigation snapshot (id and
 * route) that the loaded wallet is checked against before it is drawn.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class WalletScreens {
    private WalletScreens() {
    }

    /** The navigation id and route current when a load started. */
    public static final class Pending {
        public final Object id;
        public final Object request;

        public Pending(Object id, Object request) {
            this.id = id;
            this.request = request;
        }
    }

    public static void showNotice(MainActivity activity, String message, Object action) {
        DialogUtils.showMessage(activity, message, action);
    }

    public static void requireLogin(MainActivity activity, AppRoute route) {
        AppUiHelpers.navigateRequiringLogin(activity, route);
    }

    public static Pending pendingRequest(MainActivity activity) {
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        return new Pending(snapshot.first, snapshot.second);
    }
}
