/*
 * Answer to adding the created ad to the cart: the AdCartCallback under the name AddToCartAction
 * gives it. While the attempt is still current, the cart is read again, so AddToCartAction finds
 * the ad there and finishes the flow; on an error the ad maker shows the message and lets the user
 * try again. A late answer to an abandoned attempt is dropped.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class CartCallback implements Callback {
    public final AdCartCallback callback;

    public CartCallback(AdMakerActivity activity, long sessionId, long productRecordId) {
        this.callback = new AdCartCallback(activity, sessionId, productRecordId);
    }

    @Override
    public Object invoke(Object result) {
        return this.callback.invoke(result);
    }
}
