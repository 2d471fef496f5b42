/*
 * Helpers R8 merged into one class: y shows a layout in a bottom sheet of at most maxHeight dp
 * (UiHelpers.createSheet does the work); n is Kotlin's checkNotNull (a null value throws
 * NullPointerException).
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class y81 {
    private y81() {
    }

    public static Dialog y(Activity activity, View layout, int maxHeightDp) {
        return UiHelpers.createSheet(activity, layout, maxHeightDp);
    }

    public static void n(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
