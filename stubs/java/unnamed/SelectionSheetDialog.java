/*
 * Stands in for Material's BottomSheetDialog as the ceremonies panel uses it: a BottomSheetDialog
 * (bottom sheet at full width) that touching outside cancels.
 */
package unnamed;

import android.content.Context;

public class SelectionSheetDialog extends BottomSheetDialog {
    public SelectionSheetDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }
}
