/*
 * GEN stand-in for BottomSheetDialog
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class BottomSheetDialog extends Dialog {
    public Object behavior;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public void ensureBehavior() {
    }
}
