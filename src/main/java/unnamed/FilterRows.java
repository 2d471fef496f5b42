/*
 * Rows of the places filter sheet: a title, the current value and a chevron, the whole row
 * tappable; and the labels of the current place type and sort order.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

public final class FilterRows {
    private FilterRows() {
    }

    public static String placeTypeLabel(MainActivity activity, String placeType) {
        return CeremonyHelper.getPlaceTypeLabel(activity, placeType);
    }

    public static String sortLabel(MainActivity activity, String sortType) {
        return CeremonyHelper.getSortLabel(activity, sortType);
    }

    /** Adds a row "title .... value >" that runs the action when tapped. */
    public static void addFilterRow(LinearLayout parent, MainActivity activity, String title, String value, ActionSupplier action) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(Dimens.dp(activity, 52));
        int padding = Dimens.dp(activity, 14);
        row.setPadding(padding, 0, padding, 0);
        row.setBackground(UiKit.createCardBackground(activity));
        TextView titleView = UiKit.text(activity, title, 14F, ResourceIds.textPrimary, Gravity.START | Gravity.CENTER_VERTICAL);
        row.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1F));
        TextView valueView = UiKit.text(activity, value, 13F, ResourceIds.accentColorInt, Gravity.END | Gravity.CENTER_VERTICAL);
        row.addView(valueView, new LinearLayout.LayoutParams(-2, -2));
        row.setClickable(true);
        row.setFocusable(true);
        row.setContentDescription(title + ": " + value);
        row.setOnClickListener(v -> action.invoke());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = Dimens.dp(activity, 8);
        parent.addView(row, params);
    }
}
