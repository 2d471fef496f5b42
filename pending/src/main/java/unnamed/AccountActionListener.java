/*
 * The account-deletion button when no request is pending (kinds 2 to 6: after a cancelled or
 * closed request, with no request, after cancelling one, or when the status could not be read):
 * opens the dialog that files a new deletion request.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.AccountActivity;

public final class AccountActionListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final int kind;

    public AccountActionListener(AccountActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        ActivityHelper.Companion.showDeleteAccountDialog(this.activity);
    }
}
