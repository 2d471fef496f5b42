/*
 * GEN stand-in for BaseDialog2
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog2 extends Dialog {

    public BaseDialog2(Context context) {
        super(context);
    }
}
