/*
 * Basic views of the ad maker's result screen: a padded vertical column, a text line of given
 * size, colour and gravity, and a full-width action button (style 4 filled, 6 outlined).
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class BasicViews {
    private BasicViews() {
    }

    static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static LinearLayout createVerticalLayout(Context context, int paddingDp) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int pad = dp(context, paddingDp);
        layout.setPadding(pad, pad, pad, pad);
        return layout;
    }

    public static TextView createDefaultTextView(Context context, String text, float sizeSp, int color, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setGravity(gravity);
        view.setLineSpacing(dp(context, 2), 1f);
        return view;
    }

    public static Button createActionButton(Context context, String text, final ActionSupplier action, int style) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextSize(15f);
        boolean filled = style == 4;
        button.setTextColor(filled ? 0xFFFFFFFF : 0xFF1F4E45);
        button.setBackground(UiHelpers.roundedBackground(context, filled ? 0xFF1F4E45 : 0xFFFFFFFF, 12f, filled ? null : 0xFF1F4E45, filled ? 0 : 1));
        button.setMinHeight(dp(context, 48));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                action.invoke();
            }
        });
        return button;
    }
}
