/*
 * Stand-in for AppCompat's AlertDialog.Builder under the name that some callers use (see
 * AlertDialogBuilder, which does the work).
 */
package unnamed;

import android.content.Context;

public class AlertBuilder extends AlertDialogBuilder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
