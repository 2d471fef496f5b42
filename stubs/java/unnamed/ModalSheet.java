/*
 * Stand-in for Material's BottomSheetDialog under the name that some callers use (see
 * BottomSheetDialog, which does the work).
 */
package unnamed;

import android.content.Context;

public class ModalSheet extends BottomSheetDialog {
    public ModalSheet(Context context) {
        super(context);
    }
}
