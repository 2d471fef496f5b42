/*
 * The ad maker's draft bookkeeping. The draft lives in the activity's properties (CityState's
 * PageSettings) plus the list of ceremonies (CityState.cities); the ceremony being edited is
 * mirrored into the ceremony properties (title, date, times, places) at ceremonyIndex.
 * updateCurrentCeremony writes those properties back into the list, applyCeremonyState loads
 * the entry at ceremonyIndex into them, and saveAdMakerState stores the whole draft as JSON in
 * the ad maker's draft store ("ad_maker_draft"), which restoreAdMakerState reads on the next
 * visit.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.content.Intent;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMakerState {
    public static final String DRAFT_KEY = "ad_maker_draft";

    private AdMakerState() {
    }

    static void put(FieldInfo store, int index, Object value) {
        store.setValue(AdMakerActivity.delegatedProperties[index], value);
    }

    static String text(String value) {
        return value == null ? "" : value;
    }

    public static List<AdMakerCeremonyDraftState> ceremonies(AdMakerActivity a) {
        return (List<AdMakerCeremonyDraftState>) a.getDraftState().cities;
    }

    public static AdMakerCeremonyDraftState emptyCeremony(AdMakerActivity a) {
        return new AdMakerCeremonyDraftState(a.getPhaseId(), "", a.getCityId(), a.getVillageId(), "", "", "", "", 0, "", "", 0, 0, 0, "", "", false, false, 1, false, false, "", "");
    }

    /** Writes the ceremony properties into the ceremony at ceremonyIndex, adding entries as needed. */
    public static void updateCurrentCeremony(AdMakerActivity a) {
        List<AdMakerCeremonyDraftState> list = ceremonies(a);
        int index = Math.max(a.getCeremonyIndex(), 0);
        while (list.size() <= index) {
            list.add(emptyCeremony(a));
        }
        AdMakerCeremonyDraftState c = list.get(index);
        c.phaseId = a.getPhaseId();
        c.cityId = a.getCityId();
        c.villageId = a.getVillageId();
        c.title = text(a.getCeremonyTitle());
        c.dateApi = text(a.getCeremonyDateApi());
        c.startTime = text(a.getStartTime());
        c.endTime = text(a.getEndTime());
        c.placeId = a.getPlaceId();
        c.placeName = text(a.getPlaceName());
        c.address = text(a.getAddress());
        c.womenPlaceId = a.getWomenPlaceId();
        c.womenCityId = a.getWomenCityId();
        c.womenVillageId = a.getWomenVillageId();
        c.womenPlaceName = text(a.getWomenPlaceName());
        c.womenAddress = text(a.getWomenAddress());
    }

    /** Loads the ceremony at ceremonyIndex (the first one is created when there is none) into the properties. */
    public static void applyCeremonyState(AdMakerActivity a) {
        List<AdMakerCeremonyDraftState> list = ceremonies(a);
        if (list.isEmpty()) {
            list.add(emptyCeremony(a));
        }
        int index = Math.min(Math.max(a.getCeremonyIndex(), 0), list.size() - 1);
        a.setCeremonyIndex(index);
        AdMakerCeremonyDraftState c = list.get(index);
        a.setPhaseId(c.phaseId);
        put(a.cityIdStore, 19, c.cityId);
        put(a.villageIdStore, 20, c.villageId);
        a.setCeremonyTitle(text(c.title));
        a.setCeremonyDateApi(text(c.dateApi));
        a.setStartTime(text(c.startTime));
        a.setEndTime(text(c.endTime));
        put(a.placeNameStore, 25, text(c.placeName));
        put(a.addressStore, 26, text(c.address));
        put(a.womenPlaceNameStore, 27, text(c.womenPlaceName));
        put(a.womenAddressStore, 28, text(c.womenAddress));
        put(a.placeIdStore, 29, c.placeId);
        put(a.womenPlaceIdStore, 30, c.womenPlaceId);
        put(a.womenCityIdStore, 31, c.womenCityId);
        put(a.womenVillageIdStore, 32, c.womenVillageId);
    }

    static JSONObject ceremonyJson(AdMakerCeremonyDraftState c) throws Exception {
        return new JSONObject().put("phase_id", c.phaseId).put("phase_title", text(c.phaseTitle)).put("city_id", c.cityId)
                .put("village_id", c.villageId).put("title", text(c.title)).put("date", text(c.dateApi))
                .put("start_time", text(c.startTime)).put("end_time", text(c.endTime)).put("place_id", c.placeId)
                .put("place_name", text(c.placeName)).put("address", text(c.address)).put("women_place_id", c.womenPlaceId)
                .put("women_city_id", c.womenCityId).put("women_village_id", c.womenVillageId)
                .put("women_place_name", text(c.womenPlaceName)).put("women_address", text(c.womenAddress))
                .put("private_home", c.privateHome).put("women_private_home", c.womenPrivateHome)
                .put("audience_type", c.audienceType).put("manual_location", c.manualLocation)
                .put("women_manual_location", c.womenManualLocation).put("address_extra", text(c.addressExtra))
                .put("women_address_extra", text(c.womenAddressExtra));
    }

    static AdMakerCeremonyDraftState ceremonyFrom(JSONObject o) {
        return new AdMakerCeremonyDraftState(o.optInt("phase_id"), o.optString("phase_title"), o.optInt("city_id"),
                o.optInt("village_id"), o.optString("title"), o.optString("date"), o.optString("start_time"),
                o.optString("end_time"), o.optInt("place_id"), o.optString("place_name"), o.optString("address"),
                o.optInt("women_place_id"), o.optInt("women_city_id"), o.optInt("women_village_id"),
                o.optString("women_place_name"), o.optString("women_address"), o.optBoolean("private_home"),
                o.optBoolean("women_private_home"), o.optInt("audience_type"), o.optBoolean("manual_location"),
                o.optBoolean("women_manual_location"), o.optString("address_extra"), o.optString("women_address_extra"));
    }

    /** Stores the whole draft (person, category, ceremonies, image) in the draft store. */
    public static void saveAdMakerState(AdMakerActivity a) {
        try {
            JSONArray list = new JSONArray();
            for (AdMakerCeremonyDraftState c : ceremonies(a)) {
                list.put(ceremonyJson(c));
            }
            // The village names the place dialog loaded (activity.fieldErrors), so a restored draft names its villages.
            JSONObject villages = new JSONObject();
            for (Object id : a.fieldErrors.keySet()) {
                villages.put(String.valueOf(id), a.fieldErrors.get(id));
            }
            Uri image = a.getImageUri();
            JSONObject draft = new JSONObject()
                    .put("step", a.getStep()).put("ad_type", text(a.getAdType()))
                    .put("full_name", text(a.getFullName())).put("father_name", text(a.getFatherName()))
                    .put("gender_id", a.getGenderId()).put("marital_status_id", a.getMaritalStatusId())
                    .put("spouse_name", text(a.getSpouseName())).put("death_date", text(a.getDeathDateApi()))
                    .put("category_id", a.getCategoryId()).put("ceremony_plan_category_id", a.getCeremonyPlanCategoryId())
                    .put("ceremony_index", a.getCeremonyIndex()).put("pending_created_ad_id", a.getPendingCreatedAdId())
                    .put("image_uri", image == null ? "" : image.toString())
                    .put("use_current_image", a.getUseCurrentImage())
                    .put("current_image_ad_id", a.getCurrentImageAdId()).put("current_image_url", text(a.getCurrentImageUrl()))
                    .put("ceremonies", list).put("village_names", villages);
            PreferenceStore store = a.getCartRepository();
            store.putString(DRAFT_KEY, draft.toString());
            store.setTimestamp(System.currentTimeMillis());
        } catch (Exception error) {
            ActivityHelper2.reportError(a, "ad-maker-save-state", error);
        }
    }

    /**
     * Takes the ad type and renewal ids from the intent (for a print ad, a renewed deceased without a
     * source ad is the source "deceased:<id>"; the digital editor loads its person itself), then the
     * stored draft (when one exists and was made for the same ad type), then the step saved with
     * the activity state.
     */
    public static void restoreAdMakerState(AdMakerActivity a, Bundle saved) {
        Intent intent = a.getIntent();
        String adType = java.util.Objects.toString(intent.getStringExtra("ad_type"), "");
        if (!StringUtils.isBlank(adType)) {
            put(a.adTypeStore, 7, adType.trim());
        }
        int renewalDeceasedId = intent.getIntExtra("renewal_deceased_id", 0);
        if (renewalDeceasedId > 0) {
            put(a.renewalDeceasedIdStore, 36, renewalDeceasedId);
        }
        String renewalSource = java.util.Objects.toString(intent.getStringExtra("source_ad_id"), "");
        if (StringUtils.isBlank(renewalSource) && renewalDeceasedId > 0 && !"digital".equals(adType.trim())) {
            renewalSource = "deceased:" + renewalDeceasedId; // AdMakerHelpers.submitRenewal loads that record
        }
        if (!StringUtils.isBlank(renewalSource)) {
            put(a.renewalSourceIdStore, 35, renewalSource.trim());
        }
        String raw = a.getCartRepository().getString(DRAFT_KEY);
        if (!StringUtils.isBlank(raw)) {
            try {
                JSONObject d = new JSONObject(raw);
                if (StringUtils.isBlank(adType) || adType.trim().equals(d.optString("ad_type"))) {
                    a.setStep(d.optInt("step", a.getStep()));
                    a.setFullName(d.optString("full_name"));
                    a.setFatherName(d.optString("father_name"));
                    a.setGenderId(d.optInt("gender_id", a.getGenderId()));
                    a.setMaritalStatusId(d.optInt("marital_status_id", a.getMaritalStatusId()));
                    a.setSpouseName(d.optString("spouse_name"));
                    a.setDeathDateApi(d.optString("death_date"));
                    a.setCategoryId(d.optInt("category_id", a.getCategoryId()));
                    put(a.ceremonyPlanCategoryIdStore, 34, d.optInt("ceremony_plan_category_id"));
                    a.setCeremonyIndex(d.optInt("ceremony_index"));
                    a.setPendingCreatedAdId(d.optLong("pending_created_ad_id"));
                    String image = d.optString("image_uri");
                    a.setImageUri(StringUtils.isBlank(image) ? null : Uri.parse(image));
                    a.setUseCurrentImage(d.optBoolean("use_current_image"));
                    put(a.currentImageAdIdStore, 39, d.optInt("current_image_ad_id"));
                    put(a.currentImageUrlStore, 40, d.optString("current_image_url"));
                    JSONObject villages = d.optJSONObject("village_names");
                    if (villages != null) {
                        for (java.util.Iterator<String> ids = villages.keys(); ids.hasNext(); ) {
                            String id = ids.next();
                            a.fieldErrors.put(Integer.valueOf(id), villages.optString(id));
                        }
                    }
                    List<AdMakerCeremonyDraftState> list = ceremonies(a);
                    list.clear();
                    JSONArray items = d.optJSONArray("ceremonies");
                    for (int i = 0; items != null && i < items.length(); i++) {
                        JSONObject item = items.optJSONObject(i);
                        if (item != null) {
                            list.add(ceremonyFrom(item));
                        }
                    }
                }
            } catch (Exception error) {
                ActivityHelper2.reportError(a, "ad-maker-restore-state", error);
            }
        }
        if (saved != null && saved.containsKey("step")) {
            a.setStep(saved.getInt("step"));
        }
        applyCeremonyState(a);
    }

    /**
     * Starts the draft over for the record just loaded (its person and fresh ceremony stay): a
     * picked image is dropped, the stored draft removed and the first ceremony loaded into the form.
     */
    public static void reset(AdMakerActivity a) {
        a.setStep(0);
        a.setCeremonyIndex(0);
        a.setImageUri(null);
        a.getCartRepository().putString(DRAFT_KEY, "");
        applyCeremonyState(a);
    }

    /** Records the ceremony being edited and stores the draft. */
    public static void persist(AdMakerActivity a) {
        updateCurrentCeremony(a);
        saveAdMakerState(a);
    }

    /** Reads the inputs of the step on screen into the draft; a failure is reported, not thrown. */
    public static void collectStepOrLog(AdMakerActivity a) {
        ActionSupplier controller = a.formController;
        if (controller == null) {
            return;
        }
        try {
            controller.invoke();
        } catch (Throwable error) {
            ActivityHelper2.reportError(a, "ad-maker-collect-step", error);
        }
    }

    /** Keeps what the form holds (the ceremony being edited included) in the stored draft. */
    public static void saveInputs(AdMakerActivity a) {
        collectStepOrLog(a);
        persist(a);
    }

    /** Loads the ceremony at ceremonyIndex into the form, so the next render shows that step. */
    public static void focusCurrentStep(AdMakerActivity a) {
        applyCeremonyState(a);
    }
}
