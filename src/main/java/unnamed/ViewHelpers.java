/*
 * Helpers of the banner maker: a titled dialog holding a vertical content column no taller than
 * the given height (shown, and returned as the pair dialog, content), and null-safe equality.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static kotlin.Pair createDialog(Activity activity, String title, int maxHeightDp, Callback setup) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        content.setPadding(pad, pad, pad, pad);
        content.setBackground(UiHelpers.roundedBackground(activity, 0xFFFFFFFF, 18f, null, 0));
        TextView heading = new TextView(activity);
        heading.setText(title);
        heading.setTextSize(16f);
        heading.setTextColor(0xFF212121);
        heading.setGravity(Gravity.CENTER);
        content.addView(heading, new LinearLayout.LayoutParams(-1, -2));
        int screen = activity.getResources().getDisplayMetrics().heightPixels;
        int height = Math.min(Math.round(maxHeightDp * density), (int) (screen * 0.9f));
        dialog.setContentView(content, new LinearLayout.LayoutParams(-1, height));
        setup.invoke(dialog);
        // Shown at once, as AppHelpers.createDialogWithHeader does: the caller only fills the column.
        dialog.show();
        return new kotlin.Pair(dialog, content);
    }
}
