/*
 * Lazy values of AdMakerActivity, chosen by kind: kind 4 opens the ad maker's draft store (per
 * cart item when one is edited, "ad_maker_cart_<id>", else "ad_maker"); every other kind is the
 * state provider of one FieldInfo property and returns the draft state flow (CityState.state).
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
            String cartItemId = this.activity.getCartItemId();
            String name = StringUtils.isBlank(cartItemId) ? "ad_maker" : "ad_maker_cart_".concat(cartItemId);
            return this.activity.getFormState().prefsFor(this.activity, name);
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
