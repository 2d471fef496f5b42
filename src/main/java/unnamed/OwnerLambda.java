/*
 * View-model owner parts of the residence-city picker, by kind: 0 its default view-model factory, 1 its
 * view-model store, 2 its default creation extras.
 */
package unnamed;

import ir.syromex.app.ResidenceCityPickerActivity;

public final class OwnerLambda implements Supplier, ActionSupplier {
    public final ResidenceCityPickerActivity activity;
    public final int kind;

    public OwnerLambda(ResidenceCityPickerActivity activity, int kind) {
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
