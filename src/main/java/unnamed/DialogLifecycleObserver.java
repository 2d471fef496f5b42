/*
 * Back-press handler registered while a full-screen banner preview dialog is open: back closes the
 * preview instead of leaving the screen.
 */
package unnamed;

import android.app.Dialog;

public final class DialogLifecycleObserver implements AppHost.BackHandler {
    public final Dialog dialog;

    public DialogLifecycleObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Asked only while the preview is showing. */
    @Override
    public final boolean isEnabled() {
        return this.dialog.isShowing();
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
