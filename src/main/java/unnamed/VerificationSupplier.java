/*
 * Lazy values of the verification screen, by kind: 2 the account API client bound to the
 * screen's jobs, 4 the request holder over that client, and 0, 1, 3 and 5 the view model's
 * VerificationState holder that the screen's saved-state fields read and write.
 */
package unnamed;

import ir.syromex.app.VerificationActivity;

public final class VerificationSupplier implements Supplier, ActionSupplier {
    public final VerificationActivity activity;
    public final int kind;

    public VerificationSupplier(VerificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        VerificationActivity activity = this.activity;
        switch (this.kind) {
            case 2:
                return CeremonyHelper.getAppContainer().create(activity.disposables);
            case 4:
                return new ResultHolder((ApiClient2) activity.accountServiceLazy.getValue());
            default:
                return ((SyncSettingsState) activity.viewModelLazy.getValue()).stateHolder;
        }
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
