/*
 * Dismiss listener of the email-code dialog (kind 4): the resend countdown stops and the resend
 * button is disabled, so nothing keeps ticking for a closed dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Button;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Button resendButton;
    public final DialogButtonCallback callback;

    public DismissCallback(int kind, Button resendButton, DialogButtonCallback callback) {
        this.kind = kind;
        this.resendButton = resendButton;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.callback.cancel();
        this.resendButton.setEnabled(false);
    }
}
