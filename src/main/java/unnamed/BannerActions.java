/*
 * Actions of the banner maker. onBackPressed (the final preview's confirm): the banner is rendered
 * and sent, as a new banner or as its cart item's update (ActionRunnable 4). handleConfirm: the
 * "recipients only" update of a banner already in the cart; only its recipient numbers are sent
 * (POST /v1/cart/items/<id>/update), the image and texts stay as they were. On success the screen
 * closes with RESULT_OK; a failure is shown and the form stays.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.widget.Toast;

import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BannerActions {
    private BannerActions() {
    }

    public static void onBackPressed(BannerMakerActivity activity) {
        // The final preview's "confirm and continue": the banner is sent. Its image is rendered
        // here, written as WebP on the render thread, and ActionRunnable 4 posts it with the payload.
        CategoryItem template = activity.selectedTemplate;
        if (activity.isSubmitting() || template == null) {
            return;
        }
        android.graphics.Bitmap bitmap = activity.canvas().renderBitmap();
        JSONObject design = activity.canvas().buildDesignJson();
        if (bitmap == null || design == null) {
            activity.statusView().setText("\u0633\u0627\u062e\u062a \u0641\u0627\u06cc\u0644 \u0646\u0647\u0627\u06cc\u06cc \u0628\u0646\u0631 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
            return;
        }
        // The category as the screen saves it: the one selected, else the restored category id.
        Object category = activity.getCategorySpinner().getSelectedItem();
        final JSONObject payload;
        try {
            payload = new JSONObject().put("type", "banner").put("template_id", template.id)
                    .put("category_id", category instanceof CategoryItem ? ((CategoryItem) category).id : activity.getRestoredCategoryId$app())
                    .put("ad_id", activity.getAdId()).put("design", design).put("texts", new JSONObject(activity.texts))
                    .put("recipients", new JSONArray(recipientNumbers(activity)));
            if (!activity.getCartItemId().isEmpty()) {
                // A cart item's update names the revision it was loaded at.
                payload.put("revision", activity.cartArgs().getString("cart_revision"));
            }
        } catch (JSONException unexpected) {
            throw new IllegalStateException(unexpected);
        }
        final long requestId = ((java.util.concurrent.atomic.AtomicLong) activity.submitRequests.counter).incrementAndGet();
        activity.setSubmitting(true);
        AdMakerHelpers.updateEnabledStates(activity);
        activity.statusView().setText("\u062f\u0631 \u062d\u0627\u0644 \u0633\u0627\u062e\u062a \u0641\u0627\u06cc\u0644 \u0628\u0646\u0631\u2026");
        activity.renderExecutor.execute(() -> {
            android.net.Uri uri;
            try {
                uri = BannerUtils.saveBitmap(activity, bitmap);
            } catch (Throwable failed) {
                uri = null;
            }
            activity.runOnUiThread(new ActionRunnable(activity, requestId, uri, payload));
        });
    }

    /** The recipient numbers typed in the recipients field, split at commas, Arabic commas, semicolons and new lines. */
    public static List<String> recipientNumbers(BannerMakerActivity activity) {
        Editable text = activity.getRecipientsInput().getText();
        List<String> numbers = new ArrayList<>();
        for (String part : (text == null ? "" : text.toString()).split("[,\u060c;\n]")) {
            String number = DigitNormalizer.normalize(part).trim();
            if (!number.isEmpty()) {
                numbers.add(number);
            }
        }
        return numbers;
    }

    public static void handleConfirm(BannerMakerActivity activity) {
        if (activity.getSubmitting$app() || activity.isFinishing()) {
            return;
        }
        String cartItemId = activity.getCartItemId();
        if (cartItemId.isEmpty()) {
            return;
        }
        List<String> numbers = recipientNumbers(activity);
        boolean valid = numbers.size() <= PhoneFieldHelper.MAX_RECIPIENTS;
        for (String number : numbers) {
            valid &= PersianInputUtils.isMobileNumber(number);
        }
        if (!valid) {
            Toast.makeText(activity, "\u062d\u062f\u0627\u06a9\u062b\u0631 \u067e\u0646\u062c \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject payload;
        try {
            payload = new JSONObject().put("type", "banner").put("recipients_only", true)
                    .put("recipients", new JSONArray(numbers))
                    .put("revision", activity.cartArgs().getString("cart_revision"));
        } catch (JSONException unexpected) {
            throw new IllegalStateException(unexpected);
        }
        JSONObject body;
        try {
            body = new JSONObject().put("payload", payload);
        } catch (JSONException unexpected) {
            throw new IllegalStateException(unexpected);
        }
        activity.setSubmitting$app(true);
        activity.getSubmitButton().setEnabled(false);
        IdempotencyKey key = new IdempotencyKey("banner-cart-recipients-" + cartItemId, body.toString());
        activity.pendingCall = activity.getApiClient().post(ApiService.pathFor(cartItemId) + "/update", body, true, key,
                new ConfirmResult(activity));
    }

    /** Answer of the recipients-only update. */
    static final class ConfirmResult implements Callback {
        final BannerMakerActivity activity;

        ConfirmResult(BannerMakerActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object invoke(Object value) {
            BannerMakerActivity activity = this.activity;
            activity.pendingCall = null;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return Unit.INSTANCE;
            }
            activity.setSubmitting$app(false);
            activity.getSubmitButton().setEnabled(true);
            if (value instanceof OkResult) {
                Toast.makeText(activity, "\u06af\u06cc\u0631\u0646\u062f\u06af\u0627\u0646 \u0628\u0646\u0631 \u0628\u0647\u200c\u0631\u0648\u0632 \u0634\u062f.", Toast.LENGTH_SHORT).show();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                String message = value instanceof ApiError ? ((ApiError) value).message : null;
                Toast.makeText(activity, message == null || message.isEmpty()
                        ? "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06af\u06cc\u0631\u0646\u062f\u06af\u0627\u0646 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
                        : message, Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }
    }
}
