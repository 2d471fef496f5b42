/*
 * Carries one image-handling step whose behaviour is picked by kind, so a single Runnable type
 * serves several screens. Decode steps (kinds 1 and 6) read a picked image and hand the result
 * back through runOnUiThread as a new step. Result steps (kinds 0, 2, 3 and 4) first check that
 * requestId is still the screen's current request and that the activity is alive, then update the
 * screen or start an upload. Kind 5 prepares place images for upload, and kind 7 loads banner
 * preview bitmaps and posts them to the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.PlaceReportActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One step of image handling, chosen by kind: 0-2 account avatar, 3 ad maker image,
 * 4 banner upload, 5-6 place report images, 7 banner preview logo.
 */
public final class ActionRunnable implements Runnable {
    /**
     * The roles of target, payload and extra depend on kind, and run casts them per kind, so a
     * step built with the wrong constructor or kind fails with ClassCastException. For example,
     * kind 1 keeps the Uri in extra and the ImageView in payload, while kind 2 keeps the Bitmap in
     * payload and the ImageView in extra.
     */
    public final Object extra;
    public final int kind;
    public final Object payload;
    /**
     * Token of the request that created this step; result steps compare it with the screen's
     * current token and drop themselves when a newer request has replaced it.
     */
    public final long requestId;
    public final Object target;

    /** A step that only runs the given action (posted to the view's thread); it has no target. */
    public ActionRunnable(int kind, ActionSupplier action) {
        this.kind = kind;
        this.payload = action;
        this.target = null;
        this.extra = null;
        this.requestId = 0L;
    }

    /**
     * Builds a kind 7 step, which run handles in its default branch.
     */
    public ActionRunnable(BannerPreviewView target, String payload, JSONObject extra, long requestId) {
        this.kind = 7;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.requestId = requestId;
    }

    /**
     * Used for the decode steps, kind 1 for the account avatar and kind 6 for a place report
     * image; the caller passes the kind.
     */
    public ActionRunnable(BaseActivity target, Uri extra, long requestId, ImageView payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.requestId = requestId;
        this.payload = payload;
    }

    /**
     * Used for account result steps: kind 0 with an ImageInfo payload and a Uri extra, and kind 2,
     * which case 1 creates with the decoded Bitmap as payload and the ImageView as extra.
     */
    public ActionRunnable(long requestId, AccountActivity target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.requestId = requestId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ActionRunnable(AdMakerActivity target, long requestId, ImageInfo payload, Uri extra) {
        this.kind = 3;
        this.target = target;
        this.requestId = requestId;
        this.payload = payload;
        this.extra = extra;
    }

    public ActionRunnable(BannerMakerActivity target, long requestId, Uri extra, JSONObject payload) {
        this.kind = 4;
        this.target = target;
        this.requestId = requestId;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Builds a kind 5 step; target here is the list of picked Uris, not an activity.
     */
    public ActionRunnable(List target, PlaceReportActivity payload, long requestId, JSONObject extra) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
        this.requestId = requestId;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Only the default branch uses bitmap, to hold the optional logo; every other branch
        // returns after its own work.
        Bitmap bitmap = null;
        if (this.target == null && this.payload instanceof ActionSupplier) {
            ((ActionSupplier) this.payload).invoke();
            return;
        }
        switch (this.kind) {
            case 0: {
                AccountActivity activity = (AccountActivity) this.target;
                ImageInfo imageInfo = (ImageInfo) this.payload;
                Uri uri = (Uri) this.extra;
                // Results whose token differs from destroyGeneration, or that arrive after the
                // activity started finishing or was destroyed, are dropped without any message.
                if (this.requestId == activity.destroyGeneration && !activity.isFinishing() && !activity.isDestroyed()) {
                    boolean success = imageInfo.success;
                    String message = imageInfo.message;
                    if (success) {
                        // Flag 1 is the read grant, so the Uri stays readable later; if taking the
                        // grant fails, the avatar is still applied.
                        try {
                            activity.getContentResolver().takePersistableUriPermission(uri, 1);
                        } catch (Throwable ignored) {
                        }
                        // A newly picked avatar cancels any pending avatar delete before it
                        // becomes the selection and the preview and dirty flag are refreshed.
                        activity.setAvatarDeletePending(false);
                        activity.setSelectedAvatar(uri);
                        AccountScreenActions.refreshAvatarState(activity);
                        AccountActivityHelper.loadAvatar(activity, uri);
                        AppUiHelper.updateDirtyFlag(activity);
                        activity.getStateText().setText("\u062a\u0635\u0648\u06cc\u0631 \u062c\u062f\u06cc\u062f \u067e\u0633 \u0627\u0632 \u0630\u062e\u06cc\u0631\u0647 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f.");
                        return;
                    }
                    // On failure, the message goes to the status text when that view exists, and
                    // always to a toast.
                    if (activity.stateText != null) {
                        activity.getStateText().setText(message);
                    }
                    AppUiHelper.showToast(activity, message);
                    return;
                }
                return;
            }
            case 1: {
                AccountActivity activity = (AccountActivity) this.target;
                Uri uri = (Uri) this.extra;
                ImageView view = (ImageView) this.payload;
                Map mimeAliases = ImageUtils.MIME_ALIASES;
                Context applicationContext = activity.getApplicationContext();
                // The decoded bitmap, possibly null, goes back through runOnUiThread as a kind 2
                // step with the same requestId, so staleness is checked there rather than here.
                Bitmap decodeSampledBitmap = ImageUtils.decodeSampledBitmap(applicationContext, uri, 1024);
                long requestId = this.requestId;
                activity.runOnUiThread(new ActionRunnable(requestId, activity, decodeSampledBitmap, view, 2));
                return;
            }
            case 2: {
                AccountActivity activity = (AccountActivity) this.target;
                Bitmap decoded = (Bitmap) this.payload;
                ImageView view = (ImageView) this.extra;
                if (this.requestId == activity.destroyGeneration && !activity.isFinishing() && !activity.isDestroyed()) {
                    // A null bitmap means decoding failed: the selection is cleared, and the view
                    // falls back to the profile's avatar_url when one is stored.
                    if (decoded == null) {
                        activity.setSelectedAvatar(null);
                        AccountActivityHelper.updateAvatarButton(activity);
                        JSONObject profileJson = activity.profileJson;
                        // storedUrl is null only when no profile JSON is loaded; it then becomes
                        // the empty string and no remote image is loaded.
                        String storedUrl = profileJson != null ? JsonUtils.optFirstString(profileJson, new String[]{"avatar_url"}, "") : null;
                        String avatarUrl;
                        if (storedUrl != null) {
                            avatarUrl = storedUrl;
                        } else {
                            avatarUrl = "";
                        }
                        if (!StringUtils.isNullOrEmpty(avatarUrl)) {
                            AccountActivityHelper.styleAvatarView(activity, view, true);
                            BitmapLoader.loadInto(view, avatarUrl, 2131165303);
                        }
                        AppUiHelper.updateDirtyFlag(activity);
                        if (activity.stateText != null) {
                            activity.getStateText().setTextColor(ResourceIds.captionTextColor);
                            activity.getStateText().setText("\u0646\u0645\u0627\u06cc\u0634 \u062a\u0635\u0648\u06cc\u0631 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0645\u0645\u06a9\u0646 \u0646\u0628\u0648\u062f\u061b \u062a\u0635\u0648\u06cc\u0631 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                            return;
                        }
                        return;
                    }
                    AccountActivityHelper.styleAvatarView(activity, view, true);
                    view.setImageBitmap(decoded);
                    return;
                } else if (decoded != null) {
                    decoded.recycle();
                    return;
                } else {
                    return;
                }
            }
            case 3: {
                AdMakerActivity activity = (AdMakerActivity) this.target;
                ImageInfo imageInfo = (ImageInfo) this.payload;
                Uri uri = (Uri) this.extra;
                // Same freshness check as the account steps, but through the activity's
                // imageRequests tracker.
                if (activity.asyncTaskD.isCurrent(this.requestId) && !activity.isFinishing() && !activity.isDestroyed()) {
                    if (!imageInfo.success) {
                        ToastHelper.showToast(activity, imageInfo.message);
                        return;
                    }
                    try {
                        activity.getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (Throwable ignored) {
                    }
                    activity.setImageUri(uri);
                    activity.setUseCurrentImage(false);
                    // The new Uri is stored as a string under image_uri before the maker state is
                    // saved and the maker is redrawn.
                    activity.getCartRepository().put("image_uri", uri.toString());
                    ActivityHelper3.saveAdMakerState(activity);
                    AdMakerHelpers2.renderAdMaker(activity);
                    return;
                }
                return;
            }
            case 4: {
                BannerMakerActivity activity = (BannerMakerActivity) this.target;
                Uri bannerUri = (Uri) this.extra;
                JSONObject bannerJson = (JSONObject) this.payload;
                if (activity.submitRequests.isCurrent(this.requestId) && !activity.isFinishing() && !activity.isDestroyed()) {
                    // A null Uri means the final banner file could not be built: submitting is
                    // reset, the button gets its idle label for a new or an edited cart item, and
                    // the status text is also shown as a toast.
                    if (bannerUri == null) {
                        activity.setSubmitting(false);
                        activity.submitButton().setText(StringUtils.isNullOrEmpty(activity.cartItemId()) ? "\u0630\u062e\u06cc\u0631\u0647" : "\u062b\u0628\u062a \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a");
                        activity.statusView().setText("\u0633\u0627\u062e\u062a \u0641\u0627\u06cc\u0644 \u0646\u0647\u0627\u06cc\u06cc \u0628\u0646\u0631 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
                        BannerUtils.showToast(activity, activity.statusView().getText().toString());
                        AdMakerHelpers.updateEnabledStates(activity);
                        return;
                    }
                    activity.submitButton().setText(StringUtils.isNullOrEmpty(activity.cartItemId()) ? "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u0633\u0628\u062f\u2026" : "\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a\u2026");
                    activity.statusView().setText("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0628\u0646\u0631 \u0646\u0647\u0627\u06cc\u06cc\u2026");
                    // Any earlier upload still pending is cancelled, so only the latest upload
                    // stays pending.
                    CancellableCall cancellableCall = activity.pendingCall;
                    if (cancellableCall != null) {
                        cancellableCall.cancel();
                    }
                    ApiClient2 networkApi = activity.networkApi();
                    // Without a cart item, the banner is posted to /v1/banners/donate; with one,
                    // it goes to the item's path plus /update.
                    String path = StringUtils.isNullOrEmpty(activity.cartItemId()) ? "/v1/banners/donate" : AppUiHelper.buildCartItemPath(activity.cartItemId()).concat("/update");
                    Map singletonMap = Collections.singletonMap("payload", bannerJson.toString());
                    ItemBuilder uploads = AppUtils2.createEmptyList();
                    // The rendered banner always goes as the image part; a replacement photo is
                    // added as logo_image only when the cart args hold a non-empty
                    // replacement_upload_uri.
                    uploads.add(new UploadPart("image", bannerUri, "banner.webp", "image/webp", 5242880L));
                    String replacementUploadUri = activity.cartArgs().getString("replacement_upload_uri");
                    if (!StringUtils.isNullOrEmpty(replacementUploadUri)) {
                        Uri parse = Uri.parse(replacementUploadUri);
                        uploads.add(new UploadPart("logo_image", parse, "banner-photo.webp", "image/webp", 5242880L));
                    }
                    ItemBuilder parts = AppUtils2.ensureNotEmpty(uploads);
                    // Identical inputs give the same key scope and source. For example, cart item
                    // 42 gives scope banner-cart-edit-42 and a source made of the banner JSON
                    // followed by |image= and the replacement image Uri, so a changed image yields
                    // a different key. New banners use scope banner-donate and the JSON alone.
                    String keyScope = StringUtils.isNullOrEmpty(activity.cartItemId()) ? "banner-donate" : "banner-cart-edit-".concat(activity.cartItemId());
                    String imageSuffix = !StringUtils.isNullOrEmpty(activity.cartItemId()) ? "|image=".concat(activity.cartArgs().getString("replacement_image_uri")) : "";
                    String keySource = bannerJson + imageSuffix;
                    IdempotencyKey idempotencyKey = new IdempotencyKey(keyScope, keySource);
                    BannerCallback callback = new BannerCallback(activity, this.requestId, 2);
                    // The returned call is kept in pendingRequest so the next submission can
                    // cancel it.
                    activity.pendingCall = networkApi.http.post(path, singletonMap, parts, idempotencyKey, callback);
                    return;
                }
                return;
            }
            case 5: {
                List list = (List) this.target;
                PlaceReportActivity activity = (PlaceReportActivity) this.payload;
                JSONObject placeJson = (JSONObject) this.extra;
                List preparedImages = new ArrayList();
                int index = 0;
                for (Object item : list) {
                    // position is 1-based and names each part place-1, place-2 and so on.
                    int position = index + 1;
                    // Guards against the index wrapping past Integer.MAX_VALUE; throwIndexOverflow
                    // is called first, and throw null ends the path either way.
                    if (index < 0) {
                        AppUtils2.throwIndexOverflow();
                        throw null;
                    }
                    Uri uri = (Uri) item;
                    ImagePart imagePart = null;
                    // Once the thread is interrupted, the remaining images are not prepared.
                    // Entries that come back null are left out, so preparedImages can be shorter
                    // than list.
                    if (!Thread.currentThread().isInterrupted()) {
                        Map mimeAliases = ImageUtils.MIME_ALIASES;
                        Context applicationContext = activity.getApplicationContext();
                        imagePart = ImageUtils.prepareUploadImage(applicationContext, uri, "place-" + position, 0, 56);
                    }
                    if (imagePart != null) {
                        preparedImages.add(imagePart);
                    }
                    index = position;
                }
                long requestId = this.requestId;
                // Both the prepared parts and the original list go back to the UI thread, together
                // with the request id.
                activity.runOnUiThread(new PlaceReportTask2(activity, requestId, preparedImages, list, placeJson));
                return;
            }
            case 6: {
                PlaceReportActivity activity = (PlaceReportActivity) this.target;
                Uri uri = (Uri) this.extra;
                ImageView view = (ImageView) this.payload;
                Map mimeAliases = ImageUtils.MIME_ALIASES;
                Context applicationContext = activity.getApplicationContext();
                // Same decode-then-post pattern as kind 1, handing the Uri, the bitmap and the
                // view to PlaceReportTask2.
                Bitmap decodeSampledBitmap = ImageUtils.decodeSampledBitmap(applicationContext, uri, 480);
                long requestId = this.requestId;
                activity.runOnUiThread(new PlaceReportTask2(requestId, activity, uri, decodeSampledBitmap, view));
                return;
            }
            // Handles kind 7 and any other kind not matched above.
            default: {
                BannerPreviewView bannerPreviewView = (BannerPreviewView) this.target;
                String previewUrl = (String) this.payload;
                JSONObject bannerJson = (JSONObject) this.extra;
                ServiceUtils cache = bannerPreviewView.cache;
                // getClass on cache throws NullPointerException when the view has no cache, before
                // any loading starts.
                cache.getClass();
                Bitmap loadBitmap = ServiceUtils.loadBitmap(previewUrl);
                String logoFile = "";
                // A logo_file that trims to the literal text null counts as absent, and logoFile
                // then stays empty.
                String trimmedLogoFile = StringUtils.trim(bannerJson.optString("logo_file")).toString();
                if (StringCompare.areEqual(trimmedLogoFile, "null")) {
                    trimmedLogoFile = null;
                }
                if (trimmedLogoFile != null) {
                    logoFile = trimmedLogoFile;
                }
                String logoSourceUrl = bannerJson.optString("logo_source_url");
                // An empty logo_source_url, or one holding the literal text null, is treated as
                // absent.
                if (StringUtils.isNullOrEmpty(logoSourceUrl) || logoSourceUrl.equals("null")) {
                    logoSourceUrl = null;
                }
                // A logo is loaded only when the JSON has a logo object and either a source URL or
                // a template file name. The source URL wins; otherwise the file is resolved under
                // the template folder, so star.png becomes images/banners/templates/logo/star.png
                // before normalising.
                if ((logoSourceUrl != null || logoFile.length() > 0) && bannerJson.optJSONObject("logo") != null) {
                    String normalizeImageUrl = UiFactory.normalizeImageUrl(logoSourceUrl == null ? "images/banners/templates/logo/".concat(logoFile) : logoSourceUrl, null);
                    if (normalizeImageUrl != null) {
                        cache.getClass();
                        bitmap = ServiceUtils.loadBitmap(normalizeImageUrl);
                    }
                }
                long requestId = this.requestId;
                // Both bitmaps go to the view together with requestId and the logo inputs; bitmap
                // stays null when no logo was loaded.
                bannerPreviewView.post(new BannerUpdateTask(requestId, bannerPreviewView, loadBitmap, bitmap, logoSourceUrl, logoFile));
                return;
            }
        }
    }
}
