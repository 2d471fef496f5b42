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
    /**
     * R8 merged a Play services RemoteCall into this class: built with a kind (27, the SMS consent
     * start) and the API client it calls on. Play services can't be had, so nothing runs it.
     */
    public final int kind;
    public final Object target;

    public l51(View view) {
        this.view = view;
        this.kind = 0;
        this.target = null;
    }

    public l51(int kind, Object target) {
        this.view = null;
        this.kind = kind;
        this.target = target;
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
