/*
 * Lazy values of AdMakerActivity, chosen by kind: kind 14 builds the activity's API session
 * (closed with its resource scope); every other kind is the state provider of one FieldInfo
 * property and returns the draft state flow (CityState.state) the property lives in.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class ActivityInitializer implements Supplier {
    public final AdMakerActivity activity;
    public final int kind;

    public ActivityInitializer(AdMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final Object invoke() {
        if (this.kind == 14) {
            return AppContainer.get().create(this.activity.resourceScope);
        }
        return this.activity.getDraftState().state;
    }

    public final Object get() {
        return invoke();
    }

    public final Object provide() {
        return invoke();
    }
}
