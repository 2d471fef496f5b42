/*
 * Runnable that calls AccountActivityHelper.logoutAndFinish with the stored guard, activity and
 * label. Both branches make the same call, so the kind passed at construction doesn't change what
 * run does.
 */
package unnamed;

import ir.syromex.app.AccountActivity;

public final class ActivityTask2 implements Runnable {
    public final int kind;
    public final AttachGuard callback;
    public final AccountActivity activity;
    public final String label;

    public ActivityTask2(AttachGuard attachGuard, AccountActivity accountActivity, String label, int i) {
        this.kind = i;
        this.callback = attachGuard;
        this.activity = accountActivity;
        this.label = label;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AccountActivityHelper.logoutAndFinish(this.callback, this.activity, this.label);
                return;
            default:
                AccountActivityHelper.logoutAndFinish(this.callback, this.activity, this.label);
                return;
        }
    }
}
