/*
 * Ties the account-deletion status line and button to the server's deletion request: the button
 * waits while the current request status is looked up, and AccountDeletionCallback (status mode)
 * then fills in the text, the button label and its next action.
 */
package unnamed;

import android.widget.TextView;

import ir.syromex.app.AccountActivity;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public final class DeletionRequestUi {
    private DeletionRequestUi() {
    }

    public static void bind(AccountActivity activity, TextView statusView, ActionButton button) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long token = ((AtomicLong) activity.uploadJobs.getTarget()).incrementAndGet();
        button.setEnabled(false);
        activity.getSession().api.get("/v1/me/deletion-request", Collections.emptyMap(), true,
                new AccountDeletionCallback(activity, token, button, statusView, 1));
    }
}
