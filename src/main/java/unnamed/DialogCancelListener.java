/*
 * Forwards a dialog cancel to the owner's onCancel, passing the owner's stored dialog rather than
 * the DialogInterface it received. Nothing happens if the owner holds no dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHolder owner;

    // Kind 1: the banner maker's entry dialog; cancelling it leaves the activity, as its close button does.
    public int kind;
    public android.app.Activity activity;

    public DialogCancelListener(DialogHolder owner) {
        this.owner = owner;
    }

    public DialogCancelListener(int kind, android.app.Activity activity) {
        this.owner = null;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.kind == 1) {
            this.activity.finish();
            return;
        }
        Dialog dialog = this.owner.dialog;
        if (dialog != null) {
            this.owner.onCancel(dialog);
        }
    }
}
