/*
 * Decides what happens after the cart lookup for a newly created ad returns, and is run as a
 * callback with the ApiResult of that lookup. If the activity's cart context has changed, it does
 * nothing. An error is shown on the ad maker screen. If the ad is already in the cart, it notifies
 * the user, clears the pending ad state and closes the screen. Otherwise it either posts the ad to
 * the cart through CartCallback or reports that the cart could not be confirmed, depending on
 * remote.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.R;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

// Handles the cart lookup for a created ad and adds the ad when it is missing
public final class AddToCartAction implements Callback {

    /**
     * Receives every outcome, so it must stay valid until the lookup returns.
     */
    public final AdMakerActivity activity;
    public final boolean remote;
    /**
     * Matched against each cart item's product_record_id and sent in the add request.
     */
    public final long productRecordId;
    public final long sessionId;

    public AddToCartAction(AdMakerActivity activity, boolean remote, long productRecordId, long sessionId) {
        this.activity = activity;
        this.remote = remote;
        this.productRecordId = productRecordId;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            ApiResult apiResult = (ApiResult) p1;
            AdMakerActivity activity = this.activity;
            long sid = this.sessionId;
            long productRecordId = this.productRecordId;
            // A lookup whose session or product no longer matches the activity is dropped, so a
            // late response cannot change a screen that has moved on.
            boolean valid = ActivityHelper2.isCartContextValid(activity, sid, productRecordId);
            FieldInfo pendingCartError = activity.pendingCartErrorStore;
            if (valid) {
                if (apiResult instanceof ApiError) {
                    String str = ((ApiError) apiResult).message;
                    activity.setSubmitting(false);
                    // The error is written through the activity's delegated property and then
                    // rendered, so the message shows on the next render.
                    pendingCartError.setValue(AdMakerActivity.delegatedProperties[14], str);
                    AdMakerHelpers2.renderAdMaker(activity);
                } else {
                    // Index 0 is passed to toObjectList, and a non-OK result is cast to OkResult
                    // here, so only OkResult and ApiError are handled.
                    List<JSONObject> items = JsonUtils.toObjectList(0, ((OkResult) apiResult).data);
                    boolean foundInCart = false;
                    for (JSONObject item : items) {
                        // Missing fields fall back to "" and 0L, so an item without a type never
                        // matches, and an item without an id matches only when productRecordId is
                        // 0.
                        if (JsonUtils.getStringField(item, new String[]{"item_type"}, "").equals("ad") && JsonUtils.getLongField(item, new String[]{"product_record_id"}, 0L) == productRecordId) {
                            foundInCart = true;
                            break;
                        }
                    }
                    if (foundInCart) {
                        try {
                            Context context = activity.getApplicationContext();
                            // Notification channels exist only from API 26, so older devices skip
                            // straight to sending.
                            if (Build.VERSION.SDK_INT >= 26) {
                                NotificationChannels.prepare();
                                NotificationChannel notificationChannel = NotificationChannels.create(context.getString(R.string.notification_channel_id), context.getString(R.string.notification_channel_name));
                                notificationChannel.setDescription(context.getString(R.string.notification_channel_description));
                                NotificationChannels.configure(notificationChannel);
                                notificationChannel.setLightColor(AppColors.lightColor);
                                NotificationManager manager = context.getSystemService(NotificationManager.class);
                                // With no NotificationManager the channel is not created, but the
                                // send is still attempted.
                                if (manager != null) {
                                    manager.createNotificationChannel(notificationChannel);
                                }
                            }
                            Context context2 = activity.getApplicationContext();
                            // Sends a fixed title and body with a deep_link extra that points at
                            // the cart screen.
                            NotificationSender.send(context2, "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0628\u0647 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0627\u0636\u0627\u0641\u0647 \u0634\u062f", "\u0628\u0631\u0627\u06cc \u062a\u06a9\u0645\u06cc\u0644 \u062b\u0628\u062a\u060c \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u0627\u0632 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0627\u062f\u0627\u0645\u0647 \u062f\u0647\u06cc\u062f. \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0647\u0646\u0648\u0632 \u0645\u0646\u062a\u0634\u0631 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.", Collections.singletonMap("deep_link", "exampleapp://cart"));
                        } catch (Throwable ignored) {
                        }
                        // Any failure in the notification block is swallowed, so these steps
                        // always run once the ad is found in the cart.
                        activity.getPendingCreatedAds().clear();
                        activity.setPendingCreatedAdId(0L);
                        activity.setSubmitting(false);
                        UiHelpers.showToast(activity, "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062f\u0631 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0642\u0631\u0627\u0631 \u062f\u0627\u0631\u062f.");
                        // -1 is Activity.RESULT_OK, so the caller sees a successful result as the
                        // screen finishes.
                        activity.setResult(-1);
                        activity.finish();
                    } else if (this.remote) {
                        ApiClient2 apiClient = activity.getSessionState();
                        JSONObject body = new JSONObject().put("item_type", "ad").put("product_record_id", productRecordId);
                        CartCallback callback = new CartCallback(activity, sid, productRecordId);
                        // The handle is kept on the activity; submitting stays true until
                        // CartCallback handles the reply.
                        activity.pendingCall = apiClient.transport.post("/v1/cart/items", body, true, null, callback);
                    } else {
                        // Without remote, a missing ad is reported as an error instead of being
                        // added.
                        activity.setSubmitting(false);
                        pendingCartError.setValue(AdMakerActivity.delegatedProperties[14], "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062b\u0628\u062a \u0634\u062f\u0647\u060c \u0627\u0645\u0627 \u0647\u0646\u0648\u0632 \u062f\u0631 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u062a\u0623\u06cc\u06cc\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a. \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.");
                        AdMakerHelpers2.renderAdMaker(activity);
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves invoke unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the compiler lets a checked throwable
        // escape without a throws clause; the declared return value is never produced.
        throw (T) thrown;
    }
}
