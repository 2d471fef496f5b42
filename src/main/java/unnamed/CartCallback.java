/*
 * Answer to adding the created ad to the cart: on success the cart is read again, so
 * AddToCartAction finds the ad there and finishes the flow; on an error the ad maker shows the
 * message and lets the user try again.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

import java.util.Collections;

public final class CartCallback implements Callback {
    public final AdMakerActivity activity;
    public final long sessionId;
    public final long productRecordId;

    public CartCallback(AdMakerActivity activity, long sessionId, long productRecordId) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.productRecordId = productRecordId;
    }

    public final Object invoke(Object result) {
        AdMakerActivity a = this.activity;
        if (a.isFinishing() || a.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        if (result instanceof OkResult) {
            a.getSessionState().transport.get("/v1/cart", Collections.emptyMap(), true, new AddToCartAction(a, false, this.productRecordId, this.sessionId));
        } else {
            String message = result instanceof ApiError ? ((ApiError) result).message : null;
            a.setSubmitting(false);
            a.pendingCartErrorStore.setValue(AdMakerActivity.delegatedProperties[14], StringUtils.isBlank(message) ? "افزودن اعلامیه به سبد خرید انجام نشد. دوباره تلاش کنید." : message);
            AdMakerHelpers2.renderAdMaker(a);
        }
        return UnitValue.INSTANCE;
    }

    public final Object apply(Object result) {
        return invoke(result);
    }
}
