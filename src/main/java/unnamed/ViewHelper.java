/*
 * API 26 helpers of the city toolbar: the chip shows its description as a tooltip and gets the
 * default focus highlight when reached by keyboard.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    @TargetApi(26)
    public static void applyFocusHint(View view) {
        view.setFocusable(View.FOCUSABLE);
        view.setDefaultFocusHighlightEnabled(true);
        view.setTooltipText(view.getContentDescription());
    }
}
