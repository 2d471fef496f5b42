/*
 * The wallet page (loaded by MiscUtils.showWallet) and its action button: accent filled when enabled, greyed out otherwise; a tap runs
 * the action given (a click listener or a function).
 */
package unnamed;

import android.view.Gravity;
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
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextSize(2, 14F);
        button.setGravity(Gravity.CENTER);
        button.setTypeface(FontCache.getTypeface(activity, true));
        button.setTextColor(enabled ? -1 : Colors.textHint);
        button.setBackground(AppUiHelpers.createRoundedBackground(activity,
                enabled ? ResourceIds.accentColorRes : ResourceIds.dividerColorRes,
                enabled ? ResourceIds.accentColorRes : ResourceIds.dividerColorRes, 12));
        button.setEnabled(enabled);
        button.setClickable(enabled);
        button.setFocusable(enabled);
        if (enabled) {
            AppUiHelpers.bindClick(button, onClick);
        }
        return button;
    }
}
