/*
 * Stand-in for AppCompat's AlertDialog, as created by the dialog builders (see
 * AlertDialogBuilder); the platform AlertDialog does the drawing, buttons and dismissal.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class ActivityContext extends AlertDialog implements BaseDialog {
    public ActivityContext(Context context) {
        super(context);
    }
}
