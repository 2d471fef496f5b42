/*
 * Works as a one-argument function over an EditText, tied to a dialog and the ad-maker activity.
 * It makes the dialog's window able to take focus and the keyboard, focuses the field, then posts
 * a TaskRunnable3 with selector 5 to run later on the view's message queue.
 */
package unnamed;

import android.app.Dialog;
import android.view.Window;
import android.widget.EditText;

import ir.syromex.app.AdMakerActivity;

public final class AddressKeyboardRequester extends ct0 implements os0 {
    public final x6 dialog;
    public final AdMakerActivity activity;

    public AddressKeyboardRequester(x6 dialog, AdMakerActivity activity) {
        // The super call passes the arity 1 and the name and signature of the function this object
        // stands for.
        super(1, AppUiHelper.class, "requestAddressKeyboard", "ceremonyLocationFields$lambda$13$requestAddressKeyboard(Landroidx/appcompat/app/AlertDialog;Lir/syromex/app/AdMakerActivity;Landroid/widget/EditText;)V", 0);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object j(Object value) {
        // An argument that is not an EditText throws ClassCastException.
        EditText editText = (EditText) value;
        Dialog dialog = this.dialog;
        AdMakerActivity activity = this.activity;
        Window window = dialog.getWindow();
        // The flag step is skipped when the dialog has no window.
        if (window != null) {
            // Clear FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM so the keyboard can show.
            window.clearFlags(131080);
        }

        // Both flags are set before requestFocus, because Android refuses focus in touch mode to a
        // view that is not focusable in touch mode.
        editText.setFocusableInTouchMode(true);
        editText.setShowSoftInputOnFocus(true);
        editText.requestFocus();
        editText.post(new TaskRunnable3(dialog, editText, activity, 5));
        return kotlin.Unit.INSTANCE;
    }
}
