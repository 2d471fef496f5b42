/*
 * Sets up the window of a banner maker dialog (kind 1: the image dialog): full width, at the
 * bottom, keeping the keyboard from covering its content.
 */
package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class DialogSetupAction implements Callback {
    public final int kind;

    public DialogSetupAction(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object value) {
        Window window = ((Dialog) value).getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return UnitValue.INSTANCE;
    }

    public final Object apply(Object value) {
        return invoke(value);
    }
}
