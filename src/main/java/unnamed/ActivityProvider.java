/*
 * Lazy values of AdMakerActivity, chosen by kind: kind 4 opens the ad maker's draft store (named
 * after the cart item, renewed deceased or source ad, as AdMakerAction kind 4 does); every other
 * kind is the state provider of one FieldInfo property and returns the draft state flow
 * (CityState.state).
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class ActivityProvider implements Supplier {
    public final AdMakerActivity activity;
    public final int kind;

    public ActivityProvider(AdMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final Object invoke() {
        if (this.kind == 4) {
            return new AdMakerAction(this.activity, 4).get();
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
