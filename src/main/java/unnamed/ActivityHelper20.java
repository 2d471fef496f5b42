/*
 * Shows a short message as a toast on the given screen (blank messages are not shown).
 */
package unnamed;

import android.content.Context;

public final class ActivityHelper20 {
    private ActivityHelper20() {
    }

    public static void showToast(Context context, String message) {
        UiHelpers.showToast(context, message);
    }
}
