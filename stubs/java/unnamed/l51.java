/*
 * Stands in for androidx.core's SoftwareKeyboardControllerCompat under its obfuscated name: shows
 * and hides the soft keyboard for a view through the InputMethodManager. Its static z, merged in
 * by R8, is Firebase Messaging's NotificationParams.isNotification.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class l51 {
    public final View view;

    public l51(View view) {
        this.view = view;
    }

    public void show() {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public void hide() {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Firebase Messaging's NotificationParams.isNotification: the message carries a display notification. */
    public static boolean z(android.os.Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }
}
