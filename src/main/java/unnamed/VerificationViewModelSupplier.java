/*
 * View-model owner parts of the verification screen, by kind: 0 its default view-model factory, 1 its
 * view-model store, 2 its default creation extras.
 */
package unnamed;

import ir.syromex.app.VerificationActivity;

public final class VerificationViewModelSupplier implements Supplier, ActionSupplier {
    public final VerificationActivity activity;
    public final int kind;

    public VerificationViewModelSupplier(VerificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return VmOwnerParts.part(this.activity, this.kind);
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
