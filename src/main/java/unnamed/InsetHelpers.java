/*
 * Window-inset padding of the screens built in code (UiHelper does the work): a root padded by
 * the system bars, a toolbar padded by the status bar.
 */
package unnamed;

import android.view.View;

public final class InsetHelpers {
    private InsetHelpers() {
    }

    /**
     * Pads view by the system-bar insets; when consume is true its children do not pad again.
     * mask is the default-arguments mask of the original call.
     */
    public static void applySystemBars(View view, boolean consume, int mask) {
        UiHelper.padSystemBars(view, consume);
    }

    public static void applyToolbarInsets(View toolbar) {
        UiHelper.applyTopInset(toolbar);
    }
}
