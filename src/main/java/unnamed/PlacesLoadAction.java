package unnamed;

import android.widget.LinearLayout;

import ir.syromex.app.AdMakerActivity;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Producer that starts loading places for the ceremony city and village chosen in the draft. The
 * isVillage flag selects the women's city and village pair instead of the main one. With no city
 * it shows a toast; otherwise it builds a cancelable progress dialog and fetches /v1/places,
 * handing the results to MosquePickerCallback together with the dialog and an AdMakerCallback. It
 * returns VoidResult on both paths.
 */
public final class PlacesLoadAction implements Producer {

    public final Object get() {
        boolean isVillage = this.isVillage;
        AdMakerCeremonyDraftState selection = this.selection;
        // For example, with isVillage true and womenCityId 0, the toast path is taken even when
        // cityId is set.
        int cityId = isVillage ? selection.womenCityId : selection.cityId;
        int villageId = isVillage ? selection.womenVillageId :
                selection.villageId;

        // Built before the city check, so it exists on the toast path too, where it is never used.
        final AdMakerCallback callback = new AdMakerCallback(cityId, villageId, isVillage,
                selection, this.callback, this.activity,
                this.container);

        AdMakerActivity activity = this.activity;
        // Zero and negative ids both count as no city chosen.
        if (cityId <= 0) {
            UiMessages.showToast(activity,
                    "ابتدا شهر مراسم را انتخاب کنید.");

        } else {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            DialogParams params = (DialogParams) builder.value;
            params.message = "در حال دریافت مکان\u200cها…";
            params.cancelable = true;

            DialogHandle dialog = builder.show();
            ConcurrentHashMap concurrentHashMap = AdBannerUtils.cache;
            ApiClient2 apiClient = activity.getSessionState();

            CityItem cityItem = new CityItem("city_id", cityId);

            // The query always pairs city_id with village_id, so a village id of 0 is still sent.
            // The dialog goes to the callback and is not dismissed here.
            AdBannerUtils.fetchPagedDefaults(
                    apiClient,
                    "/v1/places",
                    CapacityUtils.pairsToMap(cityItem, new CityItem("village_id", villageId)),
                    false,
                    100,
                    new MosquePickerCallback(
                            activity,
                            dialog,
                            cityId,
                            villageId,
                            callback),
                    8);
        }

        return VoidResult.INSTANCE;
    }

    public final AdMakerActivity activity;
    public final boolean isVillage;
    public final AdMakerCeremonyDraftState selection;
    public final CeremonyLocationRefresher callback;
    public final LinearLayout container;
    public PlacesLoadAction(AdMakerActivity activity, boolean isVillage, AdMakerCeremonyDraftState selection, CeremonyLocationRefresher callback, LinearLayout container) {
        this.activity = activity;
        this.isVillage = isVillage;
        this.selection = selection;
        this.callback = callback;
        this.container = container;

    }
}
