/*
 * Hands AdMakerActivity's view model holders what they need, chosen by kind: the view model
 * store (1 and 4), the factory (0 and 3) or the creation extras (2 and 5).
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class ViewModelInitializer implements ActionSupplier {
    public final AdMakerActivity activity;
    public final int kind;

    public ViewModelInitializer(AdMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 3:
                return this.activity.getViewModelFactory();
            case 1:
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getCreationExtras();
        }
    }

    public final Object get() {
        return invoke();
    }

    public final Object provide() {
        return invoke();
    }
}
