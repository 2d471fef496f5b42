/*
 * GEN stand-in for BaseDialog
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
