/*
 * Messages of the ad maker and places screens: showToast for a passing note, showMessage for a
 * notice the user must acknowledge (a dialog with one button).
 */
package unnamed;

import android.content.Context;

public final class UiMessages {
    private UiMessages() {
    }

    public static void showToast(Context context, String message) {
        UiHelpers.showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        UiHelpers.showMessage(context, message);
    }
}
