/*
 * Clears the input focus of an activity, so a field being edited commits its text.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class FocusHelper {
    private FocusHelper() {
    }

    public static void clear(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            focus.clearFocus();
        }
    }
}
