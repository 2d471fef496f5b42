/*
 * dp to pixels with the display density of a view's resources, rounded.
 */
package unnamed;

import android.view.View;

public final class ViewUnits {
    private ViewUnits() {
    }

    public static int dp(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
