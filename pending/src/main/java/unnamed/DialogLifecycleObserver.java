/*
 * Back-press handler registered while a full-screen banner preview dialog is open: back closes the
 * preview instead of leaving the screen.
 */
package unnamed;

import android.app.Dialog;

public final class DialogLifecycleObserver extends j2 {
    public final Dialog dialog;

    public DialogLifecycleObserver(Dialog dialog) {
        super(true);
        this.dialog = dialog;
    }

    public final void handleOnBackPressed() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
