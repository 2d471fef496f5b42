/*
 * Runs one of four steps of ad and banner creation, chosen by state when the task is built. State
 * 0 runs off the UI thread. It prepares an upload image from a picked Uri, unless an earlier ad's
 * image is reused, and posts a state-1 task to the UI thread. State 1 builds the JSON submission
 * from the form and the draft ceremonies and starts a multipart POST, kept in pendingCall. State 3
 * decodes and saves a banner image, then posts a BannerImageLoadedTask. State 2 crops a bitmap
 * into the banner preview. Results are dropped when adId no longer matches the activity's current
 * generation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMakerTask implements Runnable {
    /**
     * Branch selector 0–3, fixed by the constructor used; it decides how activity and payload are
     * cast in run().
     */
    public final int state;

    /**
     * In states 0 and 1, a positive value is the earlier ad whose image is reused, so no new image
     * is needed; in states 2 and 3, it is the template id the image was loaded for.
     */
    public final int reuseImageAdId;
    public final AppHost activity;
    /**
     * A Uri in states 0 and 3, an ImagePart (possibly null) in state 1, and a Bitmap (possibly
     * null) in state 2.
     */
    public final Object payload;
    /**
     * Generation token checked with isCurrent on the activity's slot, so a result from an older
     * launch is ignored.
     */
    public final long adId;

    /**
     * State 0: background image preparation for an ad submission.
     */
    public AdMakerTask(int reuseImageAdId, AdMakerActivity activity, Uri payload, long adId) {
        state = 0;
        this.reuseImageAdId = reuseImageAdId;
        this.activity = activity;
        this.payload = payload;
        this.adId = adId;
    }

    /**
     * State 1: UI-thread submission once the image is prepared.
     */
    public AdMakerTask(AdMakerActivity activity, long adId, ImagePart imagePart, int reuseImageAdId) {
        state = 1;
        this.activity = activity;
        this.adId = adId;
        this.payload = imagePart;
        this.reuseImageAdId = reuseImageAdId;
    }

    /**
     * State 2: applies a loaded bitmap to the banner preview; it touches views, so it must run on
     * the UI thread.
     */
    public AdMakerTask(BannerMakerActivity activity, long adId, int reuseImageAdId, Bitmap bitmap) {
        state = 2;
        this.activity = activity;
        this.adId = adId;
        this.reuseImageAdId = reuseImageAdId;
        this.payload = bitmap;
    }

    /**
     * State 3: background decode of a banner image from a Uri.
     */
    public AdMakerTask(BannerMakerActivity activity, Uri payload, long adId, int reuseImageAdId) {
        state = 3;
        this.activity = activity;
        this.payload = payload;
        this.adId = adId;
        this.reuseImageAdId = reuseImageAdId;
    }

    @Override
    public final void run() {
        // Checked exceptions (such as JSONException) are rethrown unchanged.
        try {
            switch (state) {
                case 0: {
                    int reuseAdId = this.reuseImageAdId;
                    AdMakerActivity maker = (AdMakerActivity) this.activity;
                    Uri selected = (Uri) this.payload;
                    long myGen = this.adId;
                    ImagePart part = null;
                    // Only a fresh submission needs image preparation; with a reused image the
                    // part stays null and state 1 sends no image part.
                    if (reuseAdId <= 0) {
                        Map collectionMap = ImageUtils.MIME_ALIASES;
                        Context appContext = maker.getApplicationContext();
                        appContext.getClass();
                        // getClass() calls act as null checks, throwing NullPointerException
                        // before any work starts.
                        selected.getClass();

                        // A null result counts as a failed preparation, which state 1 reports when
                        // no reuse id is set.
                        part = ImageUtils.prepareUploadImage(appContext, selected, "announcement", 0, 56);
                    }
                    ImagePart prepared = part;
                    // Hands the prepared part to the UI thread with the same generation, so state
                    // 1 can tell if it is stale.
                    maker.runOnUiThread(new AdMakerTask(maker, myGen, prepared, reuseAdId));
                    break;
                }
                case 1: {
                    AdMakerActivity maker = (AdMakerActivity) this.activity;
                    long launchGen = this.adId;
                    ImagePart staged = (ImagePart) this.payload;
                    int reuseAdId = this.reuseImageAdId;

                    // A newer launch or a closing activity makes this result obsolete; it returns
                    // without touching the submitting flag or the UI.
                    if (!maker.asyncTaskD.isCurrent(launchGen) || maker.isFinishing() || maker.isDestroyed()) return;

                    // No image and nothing to reuse means preparation failed: submitting is
                    // cleared and a toast is shown, so the user can pick another image.
                    if (staged == null && reuseAdId <= 0) {
                        maker.setSubmitting(false);
                        UiHelpers.showToast(maker, "آماده\u200cسازی تصویر انجام نشد؛ تصویر دیگری انتخاب کنید.");
                        AdMakerHelpers2.renderAdMaker(maker);
                        break;
                    }

                    String mode = maker.getAdType();
                    int categoryId = maker.getCategoryId();
                    String deceasedName = maker.getFullName();
                    String vorName = maker.getFatherName();
                    int genderId = maker.getGenderId();
                    String deathApiDate = maker.getDeathDateApi();
                    int maritalStatus = maker.getMaritalStatusId();
                    String spouse = maker.getSpouseName();
                    String sourceAdId = maker.getRenewalSourceId();
                    int deceasedId = maker.getDeceasedId();

                    // Each ceremony is copied together with flags computed now, so the JSON loop
                    // below works on a fixed snapshot and not on live draft state.
                    CityState partialComponent = maker.getDraftState();
                    ArrayList ceremonies = partialComponent.ceremonies;
                    ArrayList ceremonySnapshots = new ArrayList(CollectionUtils2.collectionSize(ceremonies));
                    for (Object ceremonyOb : ceremonies) {
                        AdMakerCeremonyDraftState ceremony = (AdMakerCeremonyDraftState) ceremonyOb;
                        CategoryItem selectedPhase = AdMakerHelpers.findAdById(maker, ceremony);
                        ceremonySnapshots.add(
                                new CeremonyEntry(AdMakerCeremonyDraftState.copyOf(ceremony),
                                        AppUiHelper2.isNotStepThree(maker, ceremony), AppUiHelper2.isNotStepTwo(maker, ceremony),
                                        AdMakerHelpers.shouldShowStartTime(maker, selectedPhase, ceremony.phaseTitle), AdMakerHelpers.shouldShowEndTime(maker, selectedPhase, ceremony.phaseTitle),
                                        AppUiHelper2.isValidForSubmit(maker, ceremony))
                        );
                    }
                    // Null checks on form values; a null here throws before any request is built.
                    mode.getClass();
                    deceasedName.getClass();
                    vorName.getClass();
                    deathApiDate.getClass();
                    spouse.getClass();
                    sourceAdId.getClass();

                    JSONArray ceremonies2 = new JSONArray();
                    for (Object ceremonyOb2 : ceremonySnapshots) {
                        CeremonyEntry entry = (CeremonyEntry) ceremonyOb2;
                        AdMakerCeremonyDraftState value = entry.ceremony;
                        boolean isNotStepThree = entry.includeWomenVenue;
                        boolean isNotStepTwo = entry.includeMenVenue;
                        // city_id is 0 only when the ceremony has a women venue
                        // (includeWomenVenue, held in isNotStepThree) but no men venue; for
                        // example men false and women true gives 0, and any other mix sends
                        // value.cityId.
                        JSONObject payload = new JSONObject().put("category_id", categoryId).put("city_id", (!isNotStepTwo && isNotStepThree) ? 0 : value.cityId);
                        String status = value.phaseTitle;
                        // A blank phaseTitle falls back to the ceremony's own title.
                        if (StringUtils.isBlank(status)) {
                            status = value.title;
                        }
                        // Women venue fields are first set to 0 and are overwritten below only
                        // when a women venue applies.
                        JSONObject put = payload.put("title", status)
                                .put("date", PersianInputUtils.normalize(value.dateApi))
                                .put("women_city_id", 0).put("women_village_id", 0).put("women_mosque_id",0);
                        boolean canUseAudience = entry.includeAudience;
                        if (canUseAudience) {
                            int audienceType = value.audienceType;
                            Integer readAudienceType = audienceType;
                            // Only 1 to 3 are kept; any other value sends 1, so 0 or 5 becomes 1
                            // and 2 stays 2.
                            if (!(1 <= readAudienceType && readAudienceType < 4)) readAudienceType = null;
                            put.put("audience_type", readAudienceType != null ? readAudienceType.intValue() : 1);
                        }
                        int phaseId = value.phaseId;
                        // phase_id is left out entirely unless it is positive.
                        if (phaseId > 0) put.put("phase_id", phaseId);
                        if (entry.includeStartTime) put.put("start_time", PersianInputUtils.normalize(value.startTime));
                        if (entry.includeEndTime) put.put("end_time", PersianInputUtils.normalize(value.endTime));

                        // Men venue fields are sent only if that venue is included and is either a
                        // private home or has a chosen place; a private home sends mosque_id 0,
                        // and a mosque sends an empty address.
                        if (isNotStepTwo && (value.placeId > 0 || value.privateHome)) {
                            put.put("private_home", value.privateHome).put("mosque_id", (value.privateHome ? 0 : value.placeId))
                                    .put("village_id", value.villageId).put("address", (value.privateHome ? value.address : ""));
                        }
                        if (isNotStepThree && (value.womenPlaceId > 0 || value.womenPrivateHome)) {
                            JSONObject womenVenue = put.put("women_private_home", value.womenPrivateHome)
                                    .put("women_mosque_id", (value.womenPrivateHome ? 0 : value.womenPlaceId));

                            // A womenCityId of 0 or less falls back to the main cityId; for
                            // example womenCityId 0 with cityId 12 sends women_city_id 12.
                            int read = value.womenCityId;
                            Integer readwomenCityId = read;
                            if (read <= 0) readwomenCityId = null;
                            womenVenue.put("women_city_id", readwomenCityId != null ? readwomenCityId.intValue() : value.cityId)
                                    .put("women_village_id", value.womenVillageId).put("women_address", (value.womenPrivateHome ? value.womenAddress : "") );
                        }
                        ceremonies2.put(put);
                    }
                    JSONObject payload = new JSONObject().put("full_name", deceasedName).put("father_name", vorName)
                            .put("gender_id", genderId);
                    if (!StringUtils.isBlank(deathApiDate)) payload.put("death_date", PersianInputUtils.normalize(deathApiDate));
                    // marriage_state defaults to 1 and only gender 2 sends the chosen status;
                    // husband_name is added only when that status is 2.
                    payload.put("marriage_state", 1);
                    if (genderId == 2) {
                        payload.put("marriage_state", maritalStatus);
                        if (maritalStatus == 2) payload.put("husband_name", spouse);
                    }
                    JSONObject request = new JSONObject().put("ad_type", mode).put("category_id", categoryId)
                            .put("deceased", payload).put("ceremonies", ceremonies2);
                    // A renewal with a known deceased replaces the full deceased object with just
                    // its id and adds deceased_id.
                    if (!StringUtils.isBlank(sourceAdId) && deceasedId > 0) request.put("deceased_id", deceasedId).put("deceased", new JSONObject().put("id", deceasedId));
                    // Image reuse is sent only for the "digital" ad type.
                    if (mode.equals("digital") && reuseAdId > 0) request.put("reuse_image_ad_id", reuseAdId);
                    JSONObject payloadObj = request;
                    payloadObj.getClass();
                    // Editing a cart item adds the stored cart revision; a read-only identity then
                    // replaces deceased with an empty object, discarding the fields set above.
                    if (!StringUtils.isBlank(maker.getCartItemId())) {
                        payloadObj.put("revision", maker.getCartRepository().get("cart_revision"));
                        if (maker.getCartIdentityReadOnly()) payloadObj.put("deceased", new JSONObject());
                    }

                    // Any earlier in-flight submission is cancelled, so at most one request stays
                    // active; the new call replaces it at the end of this branch.
                    CancellableCall activeCall = maker.pendingCall;
                    if (activeCall != null) {
                        activeCall.cancel();
                    }

                    ApiClient2 session = maker.getSessionState();
                    // With no cart item this creates a new ad; otherwise it posts to the item's
                    // path plus "/update".
                    String endpoint = StringUtils.isBlank(maker.getCartItemId()) ? "/v1/ads" : AppUiHelper.adPath(maker.getCartItemId()).concat("/update");
                    // The whole JSON request travels as a single form field named "payload".
                    Map marray = Collections.singletonMap("payload", payloadObj.toString());
                    marray.getClass();
                    // The multipart list carries one JPEG part only when an image was prepared;
                    // otherwise it is empty.
                    List parts = (staged == null ? EmptyList.INSTANCE : AppUtils2.singletonListOf(new UploadPart("image", staged.content, staged.fileName, "image/jpeg", 5242880L)));

                    String seededName;
                    String seed;
                    // The key prefix names the operation: a cart edit, a renewal, or a plain
                    // create. For example renewal id "17" gives "ad-renew-17", and a blank renewal
                    // id gives "ad-create".
                    if (!StringUtils.isBlank(maker.getCartItemId())) {
                        String token = maker.getCartItemId();
                        seed = "ad-cart-edit-".concat(token);
                    } else {
                        String renewalId = maker.getRenewalSourceId();
                        if (StringUtils.isBlank(renewalId)) renewalId = null;
                        if (renewalId == null) {
                            seed = "ad-create";
                        } else {
                            seed = "ad-renew-".concat(renewalId);
                        }
                    }
                    seededName = seed;

                    String iKey = seededName;
                    // For cart edits the image Uri is appended to the seed data, so a changed
                    // image gives different seed data even when the JSON is the same.
                    String scopedPayload = StringUtils.isBlank(maker.getCartItemId()) ? "" : "|image=" + maker.getImageUri();
                    String seedData = payloadObj + scopedPayload;
                    IdempotencyKey idempotencyKey = new IdempotencyKey(iKey, seedData);
                    // The handler is bound to launchGen, the same generation checked above.
                    AdResponseHandler handler = new AdResponseHandler(maker, launchGen, 3);

                    session.getClass();
                    // Stored so the next submission can cancel it.
                    maker.pendingCall = session.client.postMultipart(endpoint, marray, parts, idempotencyKey, handler);
                    break;
                }
                case 2: {
                    BannerMakerActivity maker = (BannerMakerActivity) this.activity;
                    long myGen = this.adId;
                    int loadAdId = this.reuseImageAdId;
                    Bitmap bitmap = (Bitmap) this.payload;

                    // A stale generation or a closing activity means the bitmap will never be
                    // shown, so it is recycled at once to free its memory.
                    if (!maker.imageSlot.isCurrent(myGen) || maker.isFinishing() || maker.isDestroyed()) {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        return;
                    }

                    CategoryItem selected = maker.selectedTemplate;
                    // The user picked another template while this image was loading, so the image
                    // no longer applies and is discarded.
                    if (selected == null || selected.id != loadAdId) {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        return;
                    }
                    // Busy is cleared only once the result is known to belong to the current
                    // template.
                    maker.setImageLoading$app(false);
                    boolean imageFailed;
                    if (bitmap != null) {
                        BannerPreviewView previewView = maker.canvas();
                        boolean isValid;

                        // Holding the preview's lock keeps the base bitmap, logo and design JSON
                        // consistent while the crop is computed and applied; all three must be
                        // present.
                        synchronized (previewView.lock) {
                            Bitmap localBaseBitmap = previewView.baseBitmap;
                            if (localBaseBitmap != null) {
                                Bitmap localLogo = previewView.logoBitmap;
                                if (localLogo != null) {
                                    JSONObject localDesignJson = previewView.designJson;
                                    if (localDesignJson != null) {
                                        ActionModeCallback renderer = previewView.renderer;
                                        BannerRenderSpec spec = DesignTemplateUtils.parseDesignTemplate(localDesignJson, previewView.textOverrides);
                                        float sourceWidth = bitmap.getWidth();
                                        float sourceHeight = bitmap.getHeight();
                                        renderer.getClass();
                                        // The crop area in source-image coordinates comes from the
                                        // parsed design spec, the base and logo bitmaps, and the
                                        // source size.
                                        RectF maskRect = ActionModeCallback.computeCropRect(
                                                spec, localBaseBitmap, localLogo, sourceWidth, sourceHeight
                                        );

                                        // The crop must be finite, between 1 and 4096 px per side, and overlap the source
                                        if (maskRect != null && (Math.abs(maskRect.width()) <= Float.MAX_VALUE
                                                && Math.abs(maskRect.height()) <= Float.MAX_VALUE
                                                && !(maskRect.width() < 1.0f) && !(maskRect.height() < 1.0f)
                                                && !(maskRect.width() > 4096.0f) && !(maskRect.height() > 4096.0f)
                                                && RectF.intersects(maskRect,
                                                new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight())))) {
                                            // Both sides round up; for example a 300.2 × 200 crop
                                            // makes a 301 × 200 bitmap.
                                            Bitmap rawBitmap = Bitmap.createBitmap((int) (float) Math.ceil(maskRect.width()),
                                                    (int) (float) Math.ceil(maskRect.height()),
                                                    Bitmap.Config.ARGB_8888);
                                            rawBitmap.getClass();

                                            Canvas rawCanvas = new Canvas(rawBitmap);
                                            // Shifting the canvas by the crop origin makes drawing
                                            // the source at 0,0 copy exactly the crop region into
                                            // the new bitmap.
                                            rawCanvas.translate(-maskRect.left, -maskRect.top);
                                            // Flag 3 is ANTI_ALIAS_FLAG (1) plus
                                            // FILTER_BITMAP_FLAG (2), which smooths the copy.
                                            rawCanvas.drawBitmap(bitmap, 0f, 0f, new Paint(3));
                                            // The preview decides whether the cropped bitmap is
                                            // accepted; its result is the success flag.
                                            isValid = previewView.replaceLogoImage(rawBitmap);
                                        } else {
                                            isValid = false;
                                        }
                                    } else {
                                        isValid = false;
                                    }
                                } else {
                                    isValid = false;
                                }
                            } else {
                                isValid = false;
                            }
                        }
                        imageFailed = !isValid;
                    } else {
                        imageFailed = true;
                    }
                    // restoreInProgress is true whenever the image could not be applied, including
                    // a null bitmap, and this triggers the retry message below.
                    maker.restoreInProgress = imageFailed;
                    // The source bitmap is always recycled here, since only the cropped copy was
                    // handed to the preview.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    if (maker.restoreInProgress) {
                        maker.statusView().setText("تصویر قبلی دریافت نشد؛ برای تلاش دوباره روی همین قالب بزنید.");
                    }
                    // Control enable states are refreshed after either outcome.
                    AdMakerHelpers.updateEnabledStates(maker);
                    break;
                }
                case 3: {
                    BannerMakerActivity maker = (BannerMakerActivity) this.activity;
                    Uri launchImageUri = (Uri) this.payload;
                    long myGen = this.adId;
                    int loadAdId = this.reuseImageAdId;

                    Map m1 = ImageUtils.MIME_ALIASES;
                    Context appContext = maker.getApplicationContext();
                    appContext.getClass();

                    // A null result means decoding failed; it is passed on as null and not thrown.
                    Bitmap decoded = ImageUtils.decodeSampledBitmap(appContext, launchImageUri, 1600);

                    Uri logoUri;
                    if (decoded != null) {
                        Object invoke;
                        try {
                            // A failure to save is captured and turned into a null logo Uri, so
                            // the decoded bitmap is still delivered.
                            invoke = BannerUtils.saveBitmap(maker, decoded);
                        } catch (Throwable th) {
                            invoke = new Failure(th);
                        }
                        logoUri = (Uri) (invoke instanceof Failure ? null : invoke);
                    } else {
                        logoUri = null;
                    }

                    Bitmap bitmap = decoded;
                    Uri uri = logoUri;

                    // The decoded bitmap, saved Uri and original Uri go to the UI thread under the
                    // same generation and template id.
                    maker.runOnUiThread(new BannerImageLoadedTask(maker, myGen, loadAdId, bitmap, uri, launchImageUri));
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the erased type T lets run() throw any Throwable, checked or not,
     * without wrapping it or declaring it; the RuntimeException return type lets callers write
     * "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
