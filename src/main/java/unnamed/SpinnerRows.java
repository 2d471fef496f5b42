/*
 * Look of the app's spinner rows: right-to-left text in the app's face and colours, the closed
 * spinner compact (its text within the spinner's own padding) and the drop-down rows taller with more padding.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class SpinnerRows {
    private SpinnerRows() {
    }

    public static TextView style(Context context, View recycled, Object item, boolean dropDown) {
        TextView row = recycled instanceof TextView ? (TextView) recycled : new TextView(context);
        row.setText(item == null ? "" : item.toString());
        row.setTextDirection(View.TEXT_DIRECTION_RTL);
        row.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        row.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        row.setTextSize(2, dropDown ? 14.0f : 13.5f);
        row.setTextColor(Colors.textPrimary);
        row.setTypeface(Fonts.typeface(context, false));
        row.setSingleLine(true);
        int horizontal = dropDown ? DisplayUtils.dp(context, 16) : 0;
        int vertical = DisplayUtils.dp(context, dropDown ? 12 : 6);
        row.setPadding(horizontal, vertical, horizontal, vertical);
        row.setMinHeight(DisplayUtils.dp(context, dropDown ? 44 : 36));
        return row;
    }
}
