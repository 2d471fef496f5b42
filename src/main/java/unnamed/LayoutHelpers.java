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

    /** Compose's materialize of a modifier: no composed modifiers are built here, so it is the modifier itself. */
    public static UiModifier materializeModifier(ComposerHandle composer, UiModifier modifier) {
        return modifier;
    }
}
