/*
 * Shows a short message to the user from a screen.
 */
package unnamed;

import android.app.Activity;

public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(Activity activity, String message) {
        UiHelper.showToast(activity, message);
    }
}
