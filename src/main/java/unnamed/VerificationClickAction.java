/*
 * Start buttons of the verification screen's rows: kind 6 (identity) opens the account screen,
 * where the national code is entered; kind 7 (email) opens the code dialog for an email that is
 * waiting for its code, or else the dialog that asks for the address to send a code to.
 */
package unnamed;

import android.content.Intent;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.VerificationActivity;

public final class VerificationClickAction implements Supplier, ActionSupplier {
    public final VerificationActivity activity;
    public final int kind;

    public VerificationClickAction(VerificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        VerificationActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        if (this.kind == 7) {
            String pending = (String) activity.pendingEmailDelegate.getValue(VerificationActivity.delegates[2], activity);
            if (pending != null && pending.trim().length() > 0) {
                NavigationHelper.showEmailVerificationDialog(activity, pending);
                return UnitValue.INSTANCE;
            }
            NavigationHelper.showEmailEntryDialog(activity);
            return UnitValue.INSTANCE;
        }
        activity.startActivity(new Intent(activity, AccountActivity.class));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }
}
