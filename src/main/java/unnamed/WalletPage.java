/*
 * The wallet page (loaded by MiscUtils.showWallet) and its action button (MiscUtils.createActionButton, as the
 * charge panel's): a gradient when enabled, greyed out otherwise; a tap runs the action given.
 */
package unnamed;

import android.widget.TextView;

import ir.syromex.app.MainActivity;

public final class WalletPage {
    private WalletPage() {
    }

    /** The wallet page itself: balance, charge limits and transactions are loaded and drawn. */
    public static void wallet(MainActivity activity) {
        MiscUtils.INSTANCE.showWallet(activity);
    }

    public static TextView createActionButton(MainActivity activity, String text, boolean enabled, Object onClick) {
        return MiscUtils.createActionButton(activity, text, enabled, (ds0) onClick);
    }
}
