/*
 * GEN stand-in for DialogHandle
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class DialogHandle extends AlertDialog {

    public DialogHandle(Context context) {
        super(context);
    }
}
