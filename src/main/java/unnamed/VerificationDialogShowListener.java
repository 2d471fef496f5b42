/*
 * Runs when a verification dialog of VerificationActivity is shown: it applies the screen styling,
 * then gives the dialog's positive button a ClickHandler built from the stored submit action,
 * cancel action and message view. mode only picks which ClickHandler constructor is used;
 * everything else is the same in both branches, and all state is fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import ir.syromex.app.VerificationActivity;

public final class VerificationDialogShowListener implements android.content.DialogInterface.OnShowListener {

    public final int mode;
    public final VerificationActivity activity;
    public final AlertDialogImpl dialog;
    public final EditTextField submitAction;
    public final CancelAction cancelAction;
    public final TextView messageView;

    public VerificationDialogShowListener(VerificationActivity activity, AlertDialogImpl dialog,
                                          EditTextField submitAction, CancelAction cancelAction, TextView messageView, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.submitAction = submitAction;
        this.cancelAction = cancelAction;
        this.messageView = messageView;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (mode) {
            case 0: {
                VerificationActivity activity = this.activity;
                AlertDialogImpl dialog = this.dialog;
                NavigationHelper.styleVerificationDialog(activity, dialog);

                // -1 is DialogInterface.BUTTON_POSITIVE; setting its listener here, after styling,
                // replaces the button's previous click listener, so clicks go to ClickHandler.
                View button = dialog.getButton(-1);
                EditTextField submitAction = this.submitAction;
                CancelAction cancelAction = this.cancelAction;
                TextView messageView = this.messageView;
                // Mode 0 uses the constructor taking the dialog before the message view, with a
                // trailing 0.
                button.setOnClickListener(new ClickHandler(submitAction, cancelAction, activity, dialog, messageView, 0));
                return;
            }

            default: {
                VerificationActivity activity = this.activity;
                AlertDialogImpl dialog = this.dialog;
                NavigationHelper.styleVerificationDialog(activity, dialog);

                View button = dialog.getButton(-1);
                EditTextField submitAction = this.submitAction;
                CancelAction cancelAction = this.cancelAction;
                TextView messageView = this.messageView;
                // Any other mode uses the constructor taking the message view before the dialog.
                button.setOnClickListener(new ClickHandler(submitAction, cancelAction, activity, messageView, dialog));
            }
        }
    }
}
