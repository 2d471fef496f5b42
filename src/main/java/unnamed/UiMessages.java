/*
 * Messages of the ad maker and places screens: showToast for a passing note, showMessage for a
 * notice the user must acknowledge (a dialog with one button).
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public final class UiMessages {
    private UiMessages() {
    }

    public static void showToast(Context context, String message) {
        if (message != null && !message.trim().isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void showMessage(Context context, String message) {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("باشه", null).show();
    }
}
