/*
 * Layout helpers of the contact and ad maker screens: an info row (label and value) and adding a
 * full-width child with top and bottom margins in dp.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void addInfoRow(Context context, LinearLayout column, String label, String value) {
        ContentFormatter.addInfoRow(context, column, label, value);
    }

    public static void addViewWithMargins(Context context, LinearLayout layout, View view, int topDp, int bottomDp) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = Math.round(topDp * density);
        params.bottomMargin = Math.round(bottomDp * density);
        layout.addView(view, params);
    }
}
