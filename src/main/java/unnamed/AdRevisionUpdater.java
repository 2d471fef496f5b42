/*
 * Applies the reply to a request that loads an ad into the ad-maker screen for renewal or editing.
 * Replies are ignored unless the request tracker still considers adId current and the activity is
 * alive. A usable reply is copied into the activity's stores: the identity lock flag, the deceased
 * fields, the ceremonies, the current image, the cart revision and any digital obituary content.
 * How much of the local draft gets overwritten depends on the editing flag and on whether the cart
 * already holds a revision. Every handled path ends by rendering the screen again, and successful
 * paths save the maker state first.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single-use callback whose fields are fixed at construction and tie each reply to the ad and mode
 * of the request that produced it.
 */
public final class AdRevisionUpdater implements Callback {

    public final AdMakerActivity activity;
    public final long adId;
    public final boolean editing;

    public AdRevisionUpdater(AdMakerActivity adMakerActivity, long adId, boolean editing) {
        activity = adMakerActivity;
        this.adId = adId;
        this.editing = editing;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResult apiResult = (ApiResult) obj;
            final AdMakerActivity adMakerActivity = activity;
            // A stale reply (another request now current) or one arriving after the activity is
            // finishing or destroyed changes nothing at all, not even the loading flag.
            if (adMakerActivity.asyncTaskB.isCurrent(adId) && !adMakerActivity.isFinishing() && !adMakerActivity.isDestroyed()) {
                adMakerActivity.setRenewalLoading(false);
                // A non-OK result, or an OK result whose payload is not a JSONObject, leaves
                // jSONObject null, which always leads to the error branch below.
                OkResult okResult = apiResult instanceof OkResult ? (OkResult) apiResult : null;
                Object data = okResult != null ? okResult.data : null;
                JSONObject jSONObject = data instanceof JSONObject ? (JSONObject) data : null;
                final JSONObject jSONObjectOptJSONObject = jSONObject != null ? jSONObject.optJSONObject("item") : null;
                // Success needs all three: an "item" object, item_type exactly "ad", and can_edit
                // true; any other combination is reported as an error.
                if (jSONObjectOptJSONObject != null && JsonUtils.getString(jSONObject, new String[]{"item_type"}, "").equals("ad") && JsonUtils.getBoolean(jSONObject, "can_edit")) {
                    String string = JsonUtils.getString(jSONObject, new String[]{"revision"}, "");
                    Object obj2 = jSONObjectOptJSONObject.opt("identity_editable");
                    // Accepted as editable only for Boolean true, Integer 1, or the strings "true"
                    // and "1"; a missing key or any other value counts as not editable.
                    boolean identityEditable = ObjectUtils.equalsNullSafe(obj2, Boolean.TRUE) || ObjectUtils.equalsNullSafe(obj2, 1) || ObjectUtils.equalsNullSafe(obj2, "true") || ObjectUtils.equalsNullSafe(obj2, "1");
                    // The identity is locked if any one condition holds; e.g. is_renewal false,
                    // identity_shared false and identity_editable "1" give false, so the identity
                    // stays editable.
                    boolean identityReadOnly = JsonUtils.getBoolean(jSONObjectOptJSONObject, "is_renewal") || JsonUtils.getBoolean(jSONObjectOptJSONObject, "identity_shared") || !identityEditable;
                    final FieldInfo fieldInfo = adMakerActivity.cartIdentityReadOnlyStore;
                    final ConfigEntry[] configEntryArr = AdMakerActivity.delegatedProperties;
                    // Stored before the revision check, so the lock flag is updated even when the
                    // reply is then rejected as a conflict.
                    fieldInfo.set(configEntryArr[0], identityReadOnly);
                    // Conflict: while editing, a non-blank cached cart_revision that differs from
                    // the server revision (an empty server revision counts as different) leaves
                    // the draft untouched and shows an error instead.
                    if (editing && !StringUtils.isBlank(adMakerActivity.getCartRepository().get("cart_revision")) && !adMakerActivity.getCartRepository().get("cart_revision").equals(string)) {
                        adMakerActivity.setRenewalError("\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062f\u0631 \u062c\u0627\u06cc \u062f\u06cc\u06af\u0631\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a\u061b \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u0627\u0632\u0647 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f.");
                        ActivityRefresher.renderAdMaker(adMakerActivity);
                    } else {
                        // A missing deceased object becomes an empty one, so each field below
                        // takes its default.
                        JSONObject jSONObjectOptJSONObject2 = jSONObjectOptJSONObject.optJSONObject("deceased");
                        if (jSONObjectOptJSONObject2 == null) {
                            jSONObjectOptJSONObject2 = new JSONObject();
                        }
                        // Identity fields are reloaded on a fresh load, when no revision is
                        // cached, or when getCartIdentityReadOnly() is true; otherwise the locally
                        // edited identity is kept.
                        if (!editing || StringUtils.isBlank(adMakerActivity.getCartRepository().get("cart_revision")) || adMakerActivity.getCartIdentityReadOnly()) {
                            adMakerActivity.formController = null;
                            String string2 = JsonUtils.getString(jSONObjectOptJSONObject, new String[]{"ad_type"}, "");
                            // Only "digital" and "print" are accepted; any other or missing
                            // ad_type keeps the activity's current ad type.
                            if (!ArrayUtil.asList(new String[]{"digital", "print"}).contains(string2)) {
                                string2 = null;
                            }
                            if (string2 == null) {
                                string2 = adMakerActivity.getAdType();
                            }
                            adMakerActivity.adTypeStore.set(configEntryArr[7], string2);
                            adMakerActivity.setFullName(JsonUtils.getString(jSONObjectOptJSONObject2, new String[]{"full_name"}, ""));
                            adMakerActivity.setFatherName(JsonUtils.getString(jSONObjectOptJSONObject2, new String[]{"father_name"}, ""));
                            // Absent values default to gender_id 1 and marriage_state 0.
                            adMakerActivity.setGenderId(JsonUtils.getInt(jSONObjectOptJSONObject2, new String[]{"gender_id"}, 1));
                            adMakerActivity.setMaritalStatusId(JsonUtils.getInt(jSONObjectOptJSONObject2, new String[]{"marriage_state"}, 0));
                            adMakerActivity.setSpouseName(JsonUtils.getString(jSONObjectOptJSONObject2, new String[]{"husband_name"}, ""));
                            adMakerActivity.setDeathDateApi(JsonUtils.getString(jSONObjectOptJSONObject2, new String[]{"death_date"}, ""));
                        }
                        // The rest of the draft (image, ceremonies, category, step) is reset only
                        // on a fresh load or when no revision is cached; an edit whose revision
                        // matches keeps its local ceremonies.
                        if (!editing || StringUtils.isBlank(adMakerActivity.getCartRepository().get("cart_revision"))) {
                            adMakerActivity.formController = null;
                            adMakerActivity.currentImageAdIdStore.set(configEntryArr[39], JsonUtils.getInt(jSONObjectOptJSONObject, new String[]{"id"}, 0));
                            adMakerActivity.currentImageUrlStore.set(configEntryArr[40], JsonUtils.getString(jSONObjectOptJSONObject, new String[]{"main_url"}, ""));
                            // Any locally picked image is dropped, and the server image is reused
                            // only for a digital ad with a non-blank current image URL.
                            adMakerActivity.setImageUri(null);
                            adMakerActivity.setUseCurrentImage(ObjectUtils.equalsNullSafe(adMakerActivity.getAdType(), "digital") && !StringUtils.isBlank(adMakerActivity.getCurrentImageUrl()));
                            // Ceremonies are rebuilt from scratch and non-object entries are
                            // skipped. Draft positions can therefore differ from server positions,
                            // which matters because saved digital extras are later matched by
                            // position.
                            adMakerActivity.getDraftState().ceremonies.clear();
                            JSONArray optJSONArray = jSONObjectOptJSONObject.optJSONArray("ceremonies");
                            if (optJSONArray != null) {
                                int length = optJSONArray.length();
                                for (int i3 = 0; i3 < length; i3++) {
                                    JSONObject jSONObjectOptJSONObject3 = optJSONArray.optJSONObject(i3);
                                    if (jSONObjectOptJSONObject3 != null) {
                                        ArrayList arrayList = adMakerActivity.getDraftState().ceremonies;
                                        // audience_type defaults to 1 when absent.
                                        Integer valueOf = Integer.valueOf(JsonUtils.getInt(jSONObjectOptJSONObject3, new String[]{"audience_type"}, 1));
                                        // Audience types outside 1..3 fall back to 1
                                        if (1 > valueOf.intValue() || valueOf.intValue() >= 4) {
                                            valueOf = null;
                                        }
                                        arrayList.add(new AdMakerCeremonyDraftState(JsonUtils.getInt(jSONObjectOptJSONObject3, new String[]{"phase_id"}, 0), JsonUtils.getString(jSONObjectOptJSONObject3, new String[]{"title"}, ""), JsonUtils.getInt(jSONObjectOptJSONObject3, new String[]{"city_id"}, 0), JsonUtils.getInt(jSONObjectOptJSONObject3, new String[]{"village_id"}, 0), JsonUtils.getString(jSONObjectOptJSONObject3, new String[]{"title"}, ""), JsonUtils.getString(jSONObjectOptJSONObject3, new String[]{"date"}, ""), JsonUtils.getString(jSONObjectOptJSONObject3, new String[]{"start_time"}, ""), JsonUtils.getString(jSONObjectOptJSONObject3, new String[]{"end_time"}, ""), JsonUtils.getInt(jSONObjectOptJSONObject3, new String[]{"mosque_id"}, 0), JsonUtils.getString(jSONObjectOptJSONObject3, new String[]{"place_name"}, ""), JsonUtils.getString(jSONObjectOptJSONObject3, new String[]{"address"}, ""), JsonUtils.getInt(jSONObjectOptJSONObject3, new String[]{"women_mosque_id"}, 0), JsonUtils.getInt(jSONObjectOptJSONObject3, new String[]{"women_city_id"}, 0), JsonUtils.getInt(jSONObjectOptJSONObject3, new String[]{"women_village_id"}, 0), JsonUtils.getString(jSONObjectOptJSONObject3, new String[]{"women_place_name"}, ""), JsonUtils.getString(jSONObjectOptJSONObject3, new String[]{"women_address"}, ""), JsonUtils.getBoolean(jSONObjectOptJSONObject3, "private_home"), JsonUtils.getBoolean(jSONObjectOptJSONObject3, "women_private_home"), valueOf != null ? valueOf.intValue() : 1, 7864320));
                                        // The category comes only from array entry 0; if that
                                        // entry is not an object, this reply sets no category.
                                        if (i3 == 0) {
                                            adMakerActivity.setCategoryId(JsonUtils.getInt(jSONObjectOptJSONObject3, new String[]{"category_id"}, 0));
                                        }
                                    }
                                }
                            }
                            // Mirrors the category into the ceremony plan store, whether it was
                            // set just now or left over from before.
                            adMakerActivity.ceremonyPlanCategoryIdStore.set(AdMakerActivity.delegatedProperties[34], adMakerActivity.getCategoryId());
                            // Editing starts at the first ceremony, and its fields are written out
                            // only when at least one ceremony exists.
                            adMakerActivity.setCeremonyIndex(0);
                            if (!adMakerActivity.getDraftState().ceremonies.isEmpty()) {
                                MakerNavigator.writeCeremonyFieldsFromState(adMakerActivity);
                            }
                            // A locked identity starts at step 1, otherwise at step 0.
                            adMakerActivity.setStep(adMakerActivity.getCartIdentityReadOnly() ? 1 : 0);
                        }
                        // Cached on every non-conflict reply, even when the draft reset was
                        // skipped, so the next edit reply is compared against this revision.
                        adMakerActivity.getCartRepository().put("cart_revision", string);
                        JSONObject optJSONObject = jSONObjectOptJSONObject.optJSONObject("digital");
                        if (optJSONObject != null) {
                            // Created lazily on the first reply that has a digital block, then
                            // reused.
                            if (adMakerActivity.digitalAdHelper == null) {
                                adMakerActivity.digitalAdHelper = new DigitalObituaryController(adMakerActivity);
                            }
                            DigitalObituaryController digitalObituaryController = adMakerActivity.digitalAdHelper;
                            String string3 = JsonUtils.getString(jSONObjectOptJSONObject, new String[]{"main_url"}, "");
                            final JSONArray jSONArray = digitalObituaryController.relations;
                            final AdMakerActivity adMakerActivity2 = digitalObituaryController.activity;
                            // Both branches below see the raw digital block and the item's
                            // main_url stored on the controller.
                            digitalObituaryController.pendingResult = optJSONObject;
                            digitalObituaryController.extraText = string3;
                            // While editing with a stored digital_uuid, only loadBootstrap runs;
                            // otherwise the server's saved content overwrites the controller state
                            // first.
                            if (editing && !StringUtils.isBlank(adMakerActivity2.getCartRepository().get("digital_uuid"))) {
                                digitalObituaryController.bootstrap();
                            } else {
                                digitalObituaryController.templateId = JsonUtils.getInt(optJSONObject, new String[]{"template_id"}, 0);
                                digitalObituaryController.revision = JsonUtils.getInt(optJSONObject, new String[]{"template_revision"}, 0);
                                JSONObject jSONObjectOptJSONObject4 = optJSONObject.optJSONObject("saved");
                                JSONObject jSONObjectOptJSONObject5 = jSONObjectOptJSONObject4 != null ? jSONObjectOptJSONObject4.optJSONObject("content") : null;
                                if (jSONObjectOptJSONObject5 == null) {
                                    jSONObjectOptJSONObject5 = new JSONObject();
                                }
                                digitalObituaryController.poemId = JsonUtils.getInt(jSONObjectOptJSONObject5, new String[]{"poem_id"}, 0);
                                // Emptied in place, so the controller's relations field keeps
                                // pointing at the same array.
                                while (jSONArray.length() > 0) {
                                    jSONArray.remove(0);
                                }
                                JSONArray optJSONArray2 = jSONObjectOptJSONObject5.optJSONArray("relations");
                                if (optJSONArray2 != null) {
                                    for (Object relation : JsonUtils.toList(optJSONArray2)) {
                                        jSONArray.put((JSONObject) relation);
                                    }
                                }
                                digitalObituaryController.getTemplateTexts().put("intro", JsonUtils.getString(jSONObjectOptJSONObject5, new String[]{"intro"}, "")).put("closing", JsonUtils.getString(jSONObjectOptJSONObject5, new String[]{"closing"}, ""));
                                JSONObject jSONObjectOptJSONObject6 = optJSONObject.optJSONObject("saved");
                                JSONArray optJSONArray3 = jSONObjectOptJSONObject6 != null ? jSONObjectOptJSONObject6.optJSONArray("ceremonies") : null;
                                List list = optJSONArray3 != null ? JsonUtils.toList(optJSONArray3) : null;
                                if (list == null) {
                                    // Without saved ceremonies, every positional lookup below
                                    // returns null and the draft extras stay unchanged.
                                    list = EmptyList.INSTANCE;
                                }
                                int i4 = 0;
                                // Matching is by position: saved entry 0 fills draft ceremony 0,
                                // and draft ceremonies past the end of the saved list keep their
                                // values. The i4 < 0 check can trip only on counter overflow.
                                for (Object next : adMakerActivity2.getDraftState().ceremonies) {
                                    if (i4 < 0) {
                                        ArrayUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    AdMakerCeremonyDraftState adMakerCeremonyDraftState = (AdMakerCeremonyDraftState) next;
                                    JSONObject jSONObject3 = (JSONObject) CollectionUtils.getOrNull(i4, list);
                                    if (jSONObject3 != null) {
                                        adMakerCeremonyDraftState.addressExtra = JsonUtils.getString(jSONObject3, new String[]{"male"}, "");
                                        adMakerCeremonyDraftState.womenAddressExtra = JsonUtils.getString(jSONObject3, new String[]{"female"}, "");
                                        // Only the integer 1 marks a manual location; 0, 2 or a
                                        // missing key count as false.
                                        adMakerCeremonyDraftState.manualLocation = JsonUtils.getInt(jSONObject3, new String[]{"male_manual"}, 0) == 1;
                                        adMakerCeremonyDraftState.womenManualLocation = JsonUtils.getInt(jSONObject3, new String[]{"women_manual"}, 0) == 1;
                                    }
                                    i4++;
                                }
                                // The controller resets to step 0 and saves its state before
                                // bootstrapping, so the bootstrap starts from the overwritten
                                // content.
                                adMakerActivity2.setStep(0);
                                digitalObituaryController.saveState();
                                digitalObituaryController.bootstrap();
                            }
                        }
                        // The identity-only path and the full-reset path both persist state here
                        // before rendering.
                        MakerNavigator.saveAdMakerState(adMakerActivity);
                        ActivityRefresher.renderAdMaker(adMakerActivity);
                    }
                } else {
                    // Error text priority: the ApiError message first, then the reply's
                    // edit_block_reason, then a fixed fallback when that reason is blank.
                    ApiError apiError = apiResult instanceof ApiError ? (ApiError) apiResult : null;
                    String str4 = apiError != null ? apiError.message : null;
                    if (str4 == null) {
                        // With no JSON payload the reason is empty, which selects the fixed
                        // fallback.
                        String string5 = jSONObject != null ? JsonUtils.getString(jSONObject, new String[]{"edit_block_reason"}, "") : null;
                        if (string5 == null) {
                            string5 = "";
                        }
                        str4 = StringUtils.isBlank(string5) ? "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u06cc\u0646 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a." : string5;
                    }
                    adMakerActivity.setRenewalError(str4);
                    ActivityRefresher.renderAdMaker(adMakerActivity);
                }
            }
            // Returns the same unit value whether the reply was ignored, rejected or applied.
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Nothing is rolled back, so a failure part-way leaves whichever stores were already
            // updated.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
