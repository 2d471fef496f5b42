/*
 * GEN stand-in for ActionDialog
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class ActionDialog extends AlertDialog {

    public ActionDialog(Context context) {
        super(context);
    }
}
