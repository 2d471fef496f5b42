/*
 * Dialog button listener that runs an action (kind 3: the confirm button of the cancel-notification
 * dialog runs the caller's confirm action).
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogConfirmAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final ds0 action;

    public DialogConfirmAction(int kind, ds0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.a();
    }
}
