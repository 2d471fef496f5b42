/*
 * View-model owner parts of the verification screen, by kind (see OwnerLambda, which does the work).
 */
package unnamed;

import ir.syromex.app.VerificationActivity;

public final class VerificationViewModelSupplier extends OwnerLambda {
    public VerificationViewModelSupplier(VerificationActivity activity, int kind) {
        super(activity, kind);
    }
}
