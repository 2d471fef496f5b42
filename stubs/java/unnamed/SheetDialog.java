/*
 * GEN stand-in for SheetDialog
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class SheetDialog extends Dialog {

    public SheetDialog(Context p0) {
        super(p0);
    }
}
