/*
 * A cell of the wallet's transaction table: AccountScreenKt.tabLabel, centred text of the
 * weight's share of the row's width, bold for the header and amounts.
 */
package unnamed;

import android.widget.TextView;

import ir.syromex.app.MainActivity;

public final class WalletTable {
    private WalletTable() {
    }

    public static TextView createCell(MainActivity activity, String text, float weight, boolean bold, int color) {
        return AccountScreenKt.tabLabel(activity, text, weight, bold, color);
    }
}
