/*
 * "Cancel", "later" and "back" buttons of the app's dialogs: a tap closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Closes the dialog it holds however it is triggered: as a view click, a dialog button click or an
 * action called with no argument.
 */
public final class LaterListener implements View.OnClickListener, DialogInterface.OnClickListener, ActionSupplier {
    public final Dialog dialog;
    public final int kind;

    public LaterListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        // The action has no value to give, so it returns the shared unit value.
        return UnitValue.INSTANCE;
    }
}
