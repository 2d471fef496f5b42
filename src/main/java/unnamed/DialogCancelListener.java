/*
 * Forwards a dialog cancel to the owner's onCancel, passing the owner's stored dialog rather than
 * the DialogInterface it received. Nothing happens if the owner holds no dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHolder owner;

    public DialogCancelListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = this.owner.dialog;
        if (dialog != null) {
            this.owner.onCancel(dialog);
        }
    }
}
