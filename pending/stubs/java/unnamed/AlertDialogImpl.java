/*
 * GEN stand-in for AlertDialogImpl
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogImpl extends AlertDialog {
    public Object views;

    public AlertDialogImpl(Context context) {
        super(context);
    }
}
