/*
 * Opens the wallet page of MainActivity (after a wallet payment was confirmed).
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class WalletNavigator {
    private WalletNavigator() {
    }

    public static void open(MainActivity activity) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.WALLET, null, null, 6));
    }
}
