/*
 * A cell of the wallet's transaction table: centred text of the weight's share of the row's
 * width, bold for the header and amounts.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

public final class WalletTable {
    private WalletTable() {
    }

    public static TextView createCell(MainActivity activity, String text, float weight, boolean bold, int color) {
        TextView cell = new TextView(activity);
        cell.setText(text);
        cell.setTextSize(2, 11.5F);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        cell.setTextDirection(View.TEXT_DIRECTION_RTL);
        cell.setTypeface(FontCache.getTypeface(activity, bold));
        cell.setMaxLines(2);
        int padding = AppUiHelpers.dpToPx(activity, 4);
        cell.setPadding(padding, AppUiHelpers.dpToPx(activity, 2), padding, AppUiHelpers.dpToPx(activity, 2));
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, -2, weight));
        return cell;
    }
}
