/*
 * Stands in for Material's BottomSheetDialog as the ceremonies panel uses it: a dialog whose
 * content sits at the bottom of the screen at full width, with a BottomSheetBehavior made on
 * demand (ensureBehavior) for the caller to set the sheet state on.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SelectionSheetDialog extends Dialog {
    public BottomSheetBehavior behavior;

    public SelectionSheetDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    public void ensureBehavior() {
        if (behavior == null) {
            behavior = new BottomSheetBehavior();
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
