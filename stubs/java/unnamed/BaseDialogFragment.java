/*
 * GEN stand-in for BaseDialogFragment
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public class BaseDialogFragment {

    public void onCancel(DialogInterface p0) {
    }

    public Dialog onCreateDialog() {
        return null;
    }
}
