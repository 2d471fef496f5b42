/*
 * Confirm button of "cancel the deletion request" (kind 0): the button is disabled and the
 * pending request is withdrawn on the server; the reply updates the status text and button.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;

import java.util.concurrent.atomic.AtomicLong;

public final class AccountDeleteListener implements DialogInterface.OnClickListener {
    public final AccountActivity activity;
    public final ActionButton button;
    public final TextView label;
    public final int kind;

    public AccountDeleteListener(AccountActivity activity, ActionButton button, TextView label, int kind) {
        this.activity = activity;
        this.button = button;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AccountActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long token = ((AtomicLong) activity.uploadJobs.counter).incrementAndGet();
        this.button.setEnabled(false);
        activity.getSession().client.delete("/v1/me/deletion-request", null, true,
                new AccountDeletionCallback(activity, token, this.button, this.label, 0));
    }
}
