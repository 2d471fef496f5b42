/*
 * Handles the result of an asynchronous lookup and routes it by variant to one of two
 * activity-specific handlers. Each handler first drops the result unless adId is still the latest
 * request in the activity's lookupRequests and the activity is neither finishing nor destroyed, so
 * late responses never touch a stale or dead screen. The deceased path copies fields from a JSON
 * record into the AdMakerActivity form, resets ceremony and template state, then persists and
 * refreshes. The banner path either redirects to a parent ad, shows the extracted banners, or
 * shows a message.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class PersonLookupCallback implements Callback {
    // 0 handles a deceased lookup for AdMakerActivity, any other value a banner lookup for BannerMakerActivity.
    public final int variant;
    public final AppHost owner;
    /**
     * Token of the request this callback answers; compared with lookupRequests.isLatest before
     * anything is applied.
     */
    public final long adId;
    /**
     * In the deceased path the record id must equal this value and be positive; in the banner path
     * only a value of 0 allows the parent-ad redirect.
     */
    public final int targetId;

    public PersonLookupCallback(AppHost owner, long adId, int targetId, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.adId = adId;
        this.targetId = targetId;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any nonzero variant takes the banner path, and the casts require owner to be the
        // matching activity type or a ClassCastException is thrown.
        if (variant != 0) {
            handleBannerResult((BannerMakerActivity) this.owner, (ApiResult) arg);
            return Unit.INSTANCE;
        }
        try {
            handleDeceasedResult((AdMakerActivity) this.owner, (ApiResult) arg);
        } catch (JSONException e) {
            // JSONException can only come from deceased.put; invoke cannot declare it, so it is
            // rethrown unchecked, and sneakyThrow itself throws, so this statement never completes
            // normally.
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    private void handleDeceasedResult(AdMakerActivity activity, ApiResult result) throws JSONException {
        if (activity.asyncTaskB.isLatest(adId) && !activity.isFinishing() && !activity.isDestroyed()) {
            // On failure the loading flag is cleared and the server's message is shown before the
            // refresh, so the UI redraws with both changes.
            if (result instanceof ApiFailure) {
                activity.setLoading(false);
                activity.setLookupError(((ApiFailure) result).message);
                ActivityUi.refresh(activity);
            } else {
                Object data = ((ApiSuccess) result).data;
                // The record may be nested under "deceased" or be the payload itself; any other
                // payload type leaves deceased null and falls into the invalid-record branch.
                JSONObject deceased = JsonUtils.optObject(data, "deceased");
                if (deceased == null) {
                    deceased = data instanceof JSONObject ? (JSONObject) data : null;
                }
                // A missing "id" reads as 0, so a record is accepted only when its id matches a
                // positive targetId; with targetId 0 every record is rejected.
                if (deceased != null && JsonUtils.firstInt(deceased, new String[]{"id"}, 0) == targetId && targetId > 0) {
                    // Writing targetId back as deceased_id means the read at the following lines
                    // yields targetId, which is already known to be positive here.
                    deceased.put("deceased_id", targetId);
                    activity.setLoading(false);
                    activity.setLookupError("");
                    int deceasedId = JsonUtils.firstInt(deceased, new String[]{"deceased_id"}, 0);
                    // Each setValue call gets the entry of AdMakerActivity.PROPERTIES at a fixed
                    // index alongside the state it writes.
                    ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                    activity.renewalDeceasedIdStore.setValue(properties[36], deceasedId > 0 ? deceasedId : 0);
                    int currentImageAdId = JsonUtils.firstInt(deceased, new String[]{"current_image_ad_id"}, 0);
                    activity.currentImageAdIdStore.setValue(properties[39], currentImageAdId);
                    String currentImageUrl = JsonUtils.firstString(deceased, new String[]{"current_image_url"}, "");
                    activity.currentImageUrlStore.setValue(properties[40], currentImageUrl);
                    // The image now comes from the new record, so any earlier edit flag is
                    // cleared.
                    activity.setImageEdited(false);
                    // Several alternative key names are passed for each field; the last argument
                    // is the fallback when none yields a value.
                    activity.setFullName(JsonUtils.firstString(deceased,
                            new String[]{"deceased_name", "deceased_full_name", "full_name", "mot_flname", "name"}, ""));
                    activity.setFatherName(JsonUtils.firstString(deceased,
                            new String[]{"father_name", "deceased_father_name", "mot_fathername"}, ""));
                    // Locale.ROOT keeps the lowercase result independent of the device locale, so
                    // "Female" becomes "female" everywhere; the non-Latin cases are compared as
                    // given.
                    String gender = JsonUtils.firstString(deceased, new String[]{"gender", "gender_name"}, "")
                            .toLowerCase(Locale.ROOT);
                    // 2 for female gender words, otherwise 1
                    int defaultGender;
                    switch (gender) {
                        case "female":
                        case "\u0632\u0646":
                        case "\u062e\u0627\u0646\u0645":
                        case "woman":
                        case "\u0645\u0631\u062d\u0648\u0645\u0647":
                            defaultGender = 2;
                            break;
                        default:
                            defaultGender = 1;
                            break;
                    }
                    // An explicit gender_id wins and the word-derived value is only its fallback;
                    // the result is clamped to 1..2, so gender_id 5 becomes 2 and 0 becomes 1.
                    activity.setGenderId(AppHelpers.clamp(
                            JsonUtils.firstInt(deceased, new String[]{"gender_id"}, defaultGender), 1, 2));
                    // Marital status is kept only for gender 2 and clamped to 0..2 (a value of 7
                    // becomes 2); any other gender forces 0.
                    activity.setMaritalStatusId(activity.getGenderId() == 2
                            ? AppHelpers.clamp(JsonUtils.firstInt(deceased,
                            new String[]{"marriage_state", "marital_status_id"}, 0), 0, 2) : 0);
                    // The spouse name is set to "" unless gender and marital status are both 2, so
                    // a value from an earlier record cannot survive.
                    activity.setSpouseName(activity.getGenderId() == 2 && activity.getMaritalStatusId() == 2
                            ? JsonUtils.firstString(deceased,
                            new String[]{"husband_name", "spouse_name", "deceased_spouse_name"}, "")
                            : "");
                    // Only the first 10 characters are kept, which drops a time part appended to
                    // the date; a blank result leaves the current death date unchanged.
                    String deathDate = StringUtils.take(JsonUtils.firstString(deceased,
                            new String[]{"death_date", "deceased_death_date", "mot_die_date"}, ""), 10);
                    if (!StringUtils.isBlank(deathDate)) {
                        activity.setDeathDateApi(deathDate);
                    }
                    // The ceremony list is rebuilt with one fresh entry, the ceremony index (the
                    // form's only one) returns to 0 so it cannot point past the new list, and the
                    // plan category is cleared.
                    activity.setCeremonyIndex(0);
                    activity.getDraftState().ceremonies.clear();
                    activity.getDraftState().ceremonies.add(CeremonyFactory.create(activity));
                    activity.setCeremonyIndex(0);
                    activity.ceremonyPlanCategoryIdStore.setValue(properties[34], 0);
                    // State is reset and the step set before persist, so the saved form holds the
                    // new record, and refresh runs last to draw the final state.
                    AdMakerState.reset(activity);
                    activity.setTemplate(null);
                    activity.setStep(1);
                    AdMakerState.persist(activity);
                    ActivityUi.refresh(activity);
                    Toasts.show(activity,
                            "\u0645\u0634\u062e\u0635\u0627\u062a \u0645\u062a\u0648\u0641\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u061b \u0645\u0634\u062e\u0635\u0627\u062a \u0645\u0631\u0627\u0633\u0645 \u062c\u062f\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                } else {
                    // Reached when no record was found or its id did not match targetId.
                    activity.setLoading(false);
                    activity.setLookupError("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u062a\u0648\u0641\u06cc \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.");
                    ActivityUi.refresh(activity);
                }
            }
        }
    }

    private void handleBannerResult(BannerMakerActivity activity, ApiResult result) {
        if (activity.adRequests.isLatest(adId) && !activity.isFinishing() && !activity.isDestroyed()) {
            // A failure, a null payload or a non-object success payload all leave ad null and lead
            // to the message branch.
            ApiSuccess success = result instanceof ApiSuccess ? (ApiSuccess) result : null;
            Object data = success != null ? success.data : null;
            JSONObject ad = data instanceof JSONObject ? (JSONObject) data : null;
            if (ad == null) {
                ApiFailure failure = result instanceof ApiFailure ? (ApiFailure) result : null;
                String message;
                // The failure's own message is used when present; otherwise, including for a
                // non-object success, the fixed text applies.
                if (failure == null || (message = failure.message) == null) {
                    message = "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0645\u0642\u0635\u062f \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u061b \u0646\u0627\u0645 \u0645\u062a\u0648\u0641\u06cc \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f.";
                }
                AccountScreenKt.showMessage(activity, message);
            } else {
                String parentAdId = JsonUtils.firstString(ad, new String[]{"parent_ad_id"}, "");
                // The parent id is kept only if AdLookup.findAd resolves it in this activity;
                // otherwise it becomes null and no redirect happens.
                String parent = AdLookup.findAd(activity, parentAdId) != null ? parentAdId : null;
                // The redirect needs is_main_ceremony to be present and 0 (a missing key counts as
                // 1), a resolved parent, and targetId 0.
                if (ad.optInt("is_main_ceremony", 1) == 0 && parent != null && targetId == 0) {
                    AccountScreenKt.openParentAd(activity, adId, parent, 1);
                } else {
                    ArrayList banners = AccountScreenKt.toBannerList(AppUtils2.extractBanners(ad));
                    if (!banners.isEmpty()) {
                        // The source ad id is taken from "id" or "ad_id" and updated only when
                        // banners are shown.
                        activity.setRestoredAdId$app(JsonUtils.firstString(ad, new String[]{"id", "ad_id"}, ""));
                        AccountScreenKt.showBanners(activity, banners);
                    } else {
                        // An empty list is shown first so banners from an earlier lookup are
                        // cleared before the message appears.
                        AccountScreenKt.showBanners(activity, EmptyItems.INSTANCE);
                        AccountScreenKt.showMessage(activity,
                                "\u0627\u06cc\u0646 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0647\u0646\u0648\u0632 \u0642\u0627\u0628\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0628\u0646\u0631 \u0646\u06cc\u0633\u062a\u061b \u06cc\u06a9 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u0654 \u0645\u0646\u062a\u0634\u0631\u0634\u062f\u0647 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f.");
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no cast check runs and the original exception object
        // propagates unchanged.
        throw (T) thrown;
    }
}
