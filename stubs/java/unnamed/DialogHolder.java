/*
 * GEN stand-in for DialogHolder
 */
package unnamed;

import android.app.Dialog;

public class DialogHolder {
    public Dialog dialog;

    public void onCancel(Dialog p0) {
    }
}
