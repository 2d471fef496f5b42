/*
 * The confirm button of the banner image dialog (kind 1): closes the dialog, whose dismiss
 * handling applies the edit.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonAction implements View.OnClickListener, ActionSupplier, kotlin.jvm.functions.Function0<Object> {
    public final Dialog dialog;
    public final int kind;

    public DialogButtonAction(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return UnitValue.INSTANCE;
    }

    public final Object get() {
        return invoke();
    }

    public final Object provide() {
        return invoke();
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }
}
