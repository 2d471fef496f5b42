/*
 * Confirm button of MainActivity's dialogs (kind 1: sign out of the account).
 */
package unnamed;

import android.content.DialogInterface;

import ir.syromex.app.MainActivity;

/**
 * For kind 1, dismisses the dialog first and then hands the sign-out to ActivityHelper.logout.
 */
public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainDialogClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A listener built with any other kind fails here at click time, not at construction.
        if (kind != 1) {
            throw new IllegalStateException("MainDialogClickListener kind " + kind);
        }
        dialog.dismiss();
        ActivityHelper.logout(activity);
    }
}
