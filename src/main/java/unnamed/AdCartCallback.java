/*
 * Handles an asynchronous result for the ad maker, but only while ActivityHelper2 still accepts
 * the activity, session id and product record id. An ApiError clears the submitting state, stores
 * its message as the pending cart error and re-renders the screen. Any other result POSTs to
 * /v1/cart with an AddToCartAction for the same product and session, keeping the returned call in
 * pendingCall.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class AdCartCallback implements Callback {
    public final AdMakerActivity activity;
    public final long sessionId;
    public final long productRecordId;

    public AdCartCallback(AdMakerActivity activity, long sessionId, long productRecordId) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.productRecordId = productRecordId;
    }

    @Override
    public final Object invoke(Object o) {
        AsyncResult result = (AsyncResult) o;
        result.getClass();
        
        AdMakerActivity adMakerActivity = this.activity;
        long sessionId = this.sessionId;
        long productRecordId = this.productRecordId;
        
        // A stale result, for another session or record, returns Unit without touching the
        // activity.
        boolean isValid = ActivityHelper2.isValid(adMakerActivity, sessionId, productRecordId);
        Unit unit = Unit.INSTANCE;
        
        if (isValid) {
            if (result instanceof ApiError) {
                String message = ((ApiError) result).message;
                // Submitting is cleared only on this error path; the cart request path leaves it
                // as it is.
                adMakerActivity.setSubmitting(false);
                message.getClass();
                adMakerActivity.pendingCartErrorStore.setValue(AdMakerActivity.delegatedProperties[14], message);
                AdMakerHelpers2.renderAdMaker(adMakerActivity);
            } else {
                ApiClient2 coroutineClient = adMakerActivity.getSessionState();
                AddToCartAction callback = new AddToCartAction(adMakerActivity, false, productRecordId, sessionId);
                coroutineClient.getClass();
                // The returned call handle replaces whatever pendingCall held before.
                adMakerActivity.pendingCall = coroutineClient.http.request("/v1/cart", RequestOptions.POST, true, callback);
            }
        }
        return unit;
    }
}
