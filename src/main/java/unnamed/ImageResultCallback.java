/*
 * Handles the string a WebView script returns after rendering an obituary image and turns it into
 * an upload. It parses the result as a JSON object and checks that its image field is a data URL
 * within a length limit. It then decodes the base64 body into a cache file and submits it, with
 * the person, content and ceremonies JSON, to the create or cart-update endpoint through the
 * activity's session service. A parse or decode failure instead clears the submitting state, shows
 * a toast and redraws the ad maker.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;
import android.webkit.ValueCallback;

import ir.syromex.app.AdMakerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ImageResultCallback implements ValueCallback {
    public final AdMakerActivity activity;
    public final JSONArray ceremoniesJson;
    public final JSONObject contentJson;
    public final JSONObject personJson;
    public final DigitalObituaryController presenter;

    public ImageResultCallback(DigitalObituaryController digitalObituaryController, AdMakerActivity adMakerActivity, JSONObject jSONObject, JSONObject jSONObject2, JSONArray jSONArray) {
        this.presenter = digitalObituaryController;
        this.activity = adMakerActivity;
        this.personJson = jSONObject;
        this.contentJson = jSONObject2;
        this.ceremoniesJson = jSONArray;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        try {
            String str = (String) obj;
            // The submitted flag is cleared and the uuid captured before the cancel check, so a
            // cancelled request returns with the flag already reset and no UI change.
            this.presenter.submitted = false;
            String uuid = this.presenter.uuid;
            if (this.presenter.destroyed) {
                return;
            }
            // The script result arrives as a JSON-encoded string holding a JSON object.
            Object parsed;
            try {
                // Wrapping the result in brackets lets JSONArray unquote the returned string
                // literal, whose contents are then parsed as the object. Any failure becomes null
                // and leads to the error branch with an empty image.
                parsed = new JSONObject(new JSONArray("[" + str + "]").getString(0));
            } catch (Throwable th) {
                parsed = new ResultFailure(th);
            }
            JSONObject jSONObject = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
            String optString = jSONObject != null ? jSONObject.optString("image") : null;
            if (optString == null) {
                optString = "";
            }
            // Only values with the data:image/ prefix and at most 14680064 characters are decoded.
            // Anything else, including an empty image, takes the error branch.
            if (StringChecks.startsWith(optString, "data:image/", false) && optString.length() <= 14680064) {
                Object decoded;
                try {
                    // Only the text after the comma, the base64 payload, is decoded; a decoding
                    // error yields null below.
                    decoded = Base64.decode(StringUtils.substringAfter(optString, ','), 0);
                } catch (Throwable th) {
                    decoded = new ResultFailure(th);
                }
                byte[] bArr = (byte[]) (decoded instanceof ResultFailure ? null : decoded);
                if (bArr == null) {
                    this.activity.setSubmitting(false);
                    ActivityHelper.showToast(this.activity, "تصویر خروجی معتبر نیست.");
                    AdMakerHelpers2.renderAdMaker(this.activity);
                    return;
                }
                // The file name includes the request uuid, so the same request always writes to
                // the same cache file.
                File file = new File(this.activity.getCacheDir(), RegexUtils.concat("digital-", uuid, ".webp"));
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    fileOutputStream.write(bArr);
                } catch (Throwable th) {
                    AppHelpers2.closeSuppressing(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                // Submitting is shown, and both controller and activity state are saved, before
                // the network call is started.
                this.activity.setSubmitting(true);
                AdMakerHelpers2.renderAdMaker(this.activity);
                this.presenter.saveState();
                ActivityHelper3.saveAdMakerState(this.activity);
                Map map = CapacityUtils.mapOf(new CityItem("request_uuid", uuid), new CityItem("template_id", String.valueOf(this.presenter.templateId)), new CityItem("template_revision", String.valueOf(this.presenter.revision)), new CityItem("category_id", String.valueOf(this.activity.getCategoryId())), new CityItem("person_json", this.personJson.toString()), new CityItem("content_json", this.contentJson.toString()), new CityItem("ceremonies_json", this.ceremoniesJson.toString()));
                // With a cart item id, the cart revision is added as a payload and the update
                // endpoint is used; otherwise the create endpoint is used.
                if (!StringUtils.isNullOrEmpty(this.activity.getCartItemId())) {
                    map.put("payload", new JSONObject().put("revision", this.activity.getCartRepository().get("cart_revision")).toString());
                }
                String concat = StringUtils.isNullOrEmpty(this.activity.getCartItemId()) ? "/v1/digital-obituaries" : RegexUtils.concat("/v1/cart/items/", this.activity.getCartItemId(), "/update");
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(bArr);
                // Hex digest of the image, part of the idempotency key.
                String joinedDigest = ArrayStrings.join(digest, "", new ByteFormatter(19), 30);
                ApiClient2 sessionState = this.activity.getSessionState();
                List listOf = AppUtils2.singletonListOf(new UploadPart("output_image", Objects.requireNonNull(Uri.fromFile(file)), "digital-obituary.webp", "image/webp", 10485760L));
                StringBuilder sb = new StringBuilder("digital-");
                String cartItemId = this.activity.getCartItemId();
                if (StringUtils.isNullOrEmpty(cartItemId)) {
                    cartItemId = "create";
                }
                sb.append(cartItemId);
                sb.append('-');
                sb.append(uuid);
                // The idempotency key pairs "digital-<cart item id or create>-<uuid>" with a
                // fingerprint of the form fields plus the image digest. Resending identical
                // content under the same uuid therefore yields the same key. The call is kept in
                // pendingCall, and its outcome goes to AdSubmitCallback.
                this.activity.pendingCall = sessionState.service.submitDigitalObituary(concat, map, listOf, new IdempotencyKey(sb.toString(), map + "|" + joinedDigest), new AdSubmitCallback(this.presenter, this.activity));
            } else {
                this.activity.setSubmitting(false);
                // The script's error message is shown when present; otherwise a fixed fallback
                // message is shown.
                String optString2 = jSONObject == null ? null : jSONObject.optString("error");
                if (optString2 == null) {
                    optString2 = "";
                }
                AdMakerActivity adMakerActivity = this.activity;
                if (StringUtils.isNullOrEmpty(optString2)) {
                    optString2 = "ساخت تصویر انجام نشد.";
                }
                ActivityHelper.showToast(adMakerActivity, optString2);
                AdMakerHelpers2.renderAdMaker(this.activity);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
