/*
 * Stand-in for AppCompat's AlertDialog under the name that some callers use; every builder
 * creates the same dialog class, so each of these names fits it (see AlertDialogBuilder).
 */
package unnamed;

import android.content.Context;

public class AlertDialogImpl extends ActionDialog {
    public DialogViews views;
    public AlertDialogImpl(Context context) {
        super(context);
    }
}
