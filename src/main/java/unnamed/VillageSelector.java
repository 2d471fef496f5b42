/*
 * Handles the answer to a village-list request for one city in the ceremony ad form and rebuilds
 * the village picker inside container. onSelect first drops the answer if ProvinceUtils.canShowAd
 * rejects the host or the user has since picked a different city. It then shows either the error
 * text with a button that re-runs the request through callback, or a searchable spinner of active
 * villages. useAlternate picks the women-side city and village fields of the shared
 * AdMakerCeremonyDraftState, and a stored village missing from the new list is cleared and the
 * request re-issued.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class VillageSelector implements Callback {
    /**
     * City the request was made for; it is compared with the state's current city so a late answer
     * for an old city is ignored.
     */
    public final int cityId;
    public final LinearLayout container;
    public final AdMakerActivity activity;
    /**
     * When true, every read and write uses womenCityId and womenVillageId instead of cityId and
     * villageId.
     */
    public final boolean useAlternate;
    public final AdMakerCeremonyDraftState state;
    public final CeremonyLocationRefresher callback;
    /**
     * Chooses the label of the leading id 0 option, and whether the spinner is placed through
     * ProvinceUtils.addAdSlot rather than as a labeled spinner.
     */
    public final boolean villageMode;
    public final LinearLayout hostView;

    public VillageSelector(int cityId, LinearLayout container, AdMakerActivity activity,
            boolean useAlternate, AdMakerCeremonyDraftState state, CeremonyLocationRefresher callback,
            boolean villageMode, LinearLayout hostView) {
        this.cityId = cityId;
        this.container = container;
        this.activity = activity;
        this.useAlternate = useAlternate;
        this.state = state;
        this.callback = callback;
        this.villageMode = villageMode;
        this.hostView = hostView;
    }

    @Override
    public final Object onSelect(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // Throws NullPointerException when the result is null, before any view is touched.
        apiResult.getClass();
        boolean optionalVillage = this.villageMode;
        AdMakerActivity activity = this.activity;
        LinearLayout hostView = this.hostView;
        // Everything below is skipped when ProvinceUtils.canShowAd returns false; the method still
        // returns kotlin.Unit.INSTANCE.
        if (ProvinceUtils.canShowAd(activity, hostView)) {
            AdMakerCeremonyDraftState state = this.state;
            boolean alternate = this.useAlternate;
            int currentCityId = alternate ? state.womenCityId : state.cityId;
            int cityId = this.cityId;
            // Guards against stale answers: if the user switched city while this request was in
            // flight, the ids differ and the container is left untouched.
            if (currentCityId == cityId) {
                LinearLayout container = this.container;
                // Cleared before both branches, so an earlier error row or spinner never stays
                // next to the new content.
                container.removeAllViews();
                boolean failed = apiResult instanceof ApiError;
                CeremonyLocationRefresher requestVillages = this.callback;
                if (failed) {
                    TextView errorText = SyromexUtilKt.createDefaultTextView(activity, ((ApiError) apiResult).message, 12.0f, ResourceIds.buttonColor, 24);
                    SyromexUtils.addViewWithMargins(activity, container, errorText, 0, 4);
                    // The RefreshAction wraps callback, so tapping this button runs the same
                    // village request again.
                    Button retryButton = SyromexUtilKt.createActionButton(activity,
                            "\u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u0633\u062a\u0627\u0647\u0627",
                            new RefreshAction(0, requestVillages), 6);
                    SyromexUtils.addViewWithMargins(activity, container, retryButton, 0, 4);
                } else {
                    ArrayList activeVillages = new ArrayList();
                    for (Object item : JsonUtils.extractArray(0, ((OkResult) apiResult).data)) {
                        JSONObject village = (JSONObject) item;
                        // A village is kept when is_active is absent or equals 1, and when
                        // city_id, defaulting to this city when absent, matches. For cityId 7,
                        // {id:5} and {id:6, city_id:7, is_active:1} pass, while {is_active:0} and
                        // {city_id:9} are dropped.
                        if ((!village.has("is_active") || JsonUtils.optIntFrom(village, new String[]{"is_active"}, 0) == 1) && JsonUtils.optIntFrom(village, new String[]{"city_id"}, cityId) == cityId) {
                            activeVillages.add(item);
                        }
                    }
                    ArrayList villageItems = new ArrayList();
                    for (Object item : activeVillages) {
                        JSONObject village = (JSONObject) item;
                        int id = JsonUtils.optIntFrom(village, new String[]{"id"}, 0);
                        CategoryItem villageItem = null;
                        // Entries with a missing or non-positive id are skipped. Each kept id is
                        // also put in activity.fieldErrors with its name, and a later duplicate id
                        // overwrites the earlier name.
                        if (id > 0) {
                            // The name is looked up under village_name and name, with an empty
                            // string as the fallback.
                            String name = JsonUtils.optStringFrom(village, new String[]{"village_name", "name"}, "");
                            villageItem = new CategoryItem(name, id);
                            activity.fieldErrors.put(id, name);
                        }
                        if (villageItem != null) {
                            villageItems.add(villageItem);
                        }
                    }
                    // Only a stored village id above zero is checked; zero means none chosen and
                    // is always valid.
                    if ((alternate ? state.womenVillageId : state.villageId) > 0) {
                        boolean found = false;
                        if (!villageItems.isEmpty()) {
                            Iterator it = villageItems.iterator();
                            while (it.hasNext()) {
                                if (((CategoryItem) it.next()).id == (alternate ? state.womenVillageId : state.villageId)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        // The previously chosen village is no longer offered: reset it and ask again
                        if (!found) {
                            // This branch adds nothing to the cleared container and returns early.
                            // callback.invoke() re-issues the request only after the stored id has
                            // been zeroed.
                            ProvinceUtils.clearAdState(state, alternate);
                            if (alternate) {
                                state.womenVillageId = 0;
                            } else {
                                state.villageId = 0;
                            }
                            requestVillages.invoke();
                            SyromexUiHelpers.showToast(activity, "\u0631\u0648\u0633\u062a\u0627\u06cc \u0642\u0628\u0644\u06cc \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a\u061b \u0645\u062d\u0644 \u0628\u0631\u06af\u0632\u0627\u0631\u06cc \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    // The first option always has id 0 and stands for no village, so a stored id
                    // of 0 maps to it. Its label depends on villageMode.
                    List options = CollectionUtils.plus(AppUtils2.singletonListOf(new CategoryItem(optionalVillage
                            ? "\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0648\u0633\u062a\u0627 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)"
                            : "\u062f\u0627\u062e\u0644 \u0634\u0647\u0631 / \u0628\u062f\u0648\u0646 \u0631\u0648\u0633\u062a\u0627", 0)), villageItems);
                    int selectedVillageId;
                    if (alternate) {
                        selectedVillageId = state.womenVillageId;
                    } else {
                        selectedVillageId = state.villageId;
                    }
                    // Given the check above, the stored id passed here is either 0 or one of the
                    // listed village ids.
                    SearchableSpinner spinner = SyromexUtilKt.createSelectionList(activity, options, selectedVillageId);
                    if (!optionalVillage) {
                        LinearLayout labeledSpinner = SyromexUtilKt.createLabeledSpinner(activity, "\u0631\u0648\u0633\u062a\u0627", spinner);
                        SyromexUtils.addViewWithMargins(activity, container, labeledSpinner, 0, 4);
                    } else {
                        ProvinceUtils.addAdSlot(optionalVillage, activity, container, spinner);
                    }
                    // The listener gets the spinner, the side flag, the state and the callback,
                    // the same objects this selector works with.
                    spinner.setOnItemSelectedListener(new VillageSelectionListener(spinner, alternate, state, requestVillages, 1));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
