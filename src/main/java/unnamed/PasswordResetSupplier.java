/*
 * Lazy values of the password-reset screen, by kind: 0 the API client bound to the screen's
 * jobs, 1 the service holder whose gateway sends the reset requests, 2 the flow state (step,
 * mobile, challenge, code, passwords, expiry and reset token) kept for the screen's lifetime.
 */
package unnamed;

import ir.syromex.app.PasswordResetActivity;

public final class PasswordResetSupplier implements Supplier, ActionSupplier {
    public final PasswordResetActivity activity;
    public final int kind;

    public PasswordResetSupplier(PasswordResetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PasswordResetActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                return CeremonyHelper.getAppContainer().create(activity.disposables);
            case 1:
                return new ServiceHolder2((ApiClient2) activity.flowStateLazy.getValue());
            default:
                return new ResendTimer();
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
