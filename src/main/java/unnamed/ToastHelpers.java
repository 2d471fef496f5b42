/*
 * Shows a short message as a toast on the given screen (blank messages are not shown).
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastHelpers {
    ToastHelpers() {
    }

    public static void showToast(Context context, String message) {
        if (message != null && !message.trim().isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
