/*
 * Two unrelated callbacks share one class, and classId picks the behavior. Variant 0 reacts to a
 * tab change in an ads section: it rebinds the section and fetches the newest ads for a tab at
 * most once. Variant 1 handles one of several city lookup responses that share a counter and a
 * failure guard. The last response drops inactive cities from the saved selection, rewrites the
 * selection preferences and then continues, or sends the user back to city selection. The generic
 * fields hold different types per variant, and invoke casts them back according to classId.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class CityCallback implements Callback {
    public final int classId;
    public final Serializable selectedOrCounter;
    public final Set keys;
    public final MainActivity activity;
    public final Object itemsOrCityIds;
    public final Object requestedOrFallback;
    public final long requestId;
    public final AppRoute route;
    public final Object firstViewOrCities;
    public final AttachGuard guard;
    public final Object secondViewOrRoute;
    public final Object guardOrIds;

    /**
     * Builds the tab-change variant. The second guard, the item holder, the views and the
     * requested-tab set are stored in the generic fields.
     */
    public CityCallback(long requestId, AppRoute route, AttachGuard guard, AttachGuard secondGuard, ButtonHolder selected, ButtonHolder itemsHolder, FrameLayout firstView, FrameLayout secondView, MainActivity activity, Set keys, Set requested) {
        this.classId = 0;
        this.selectedOrCounter = selected;
        this.keys = keys;
        this.activity = activity;
        this.itemsOrCityIds = itemsHolder;
        this.requestedOrFallback = requested;
        this.requestId = requestId;
        this.route = route;
        this.firstViewOrCities = firstView;
        this.guard = guard;
        this.secondViewOrRoute = secondView;
        this.guardOrIds = secondGuard;
    }

    /**
     * Builds the city-lookup variant. One instance is created per outstanding request, and each
     * holds the same counter, guard, inactive set and fetched-city map.
     */
    public CityCallback(MainActivity activity, long requestId, AppRoute route, AttachGuard guard, Holder counter, List cityIds, LinkedHashSet inactiveIds, ActionSupplier onContinue, LinkedHashMap fetchedCities, AppRoute previousRoute, List requestedIds) {
        this.classId = 1;
        this.activity = activity;
        this.requestId = requestId;
        this.route = route;
        this.guard = guard;
        this.selectedOrCounter = counter;
        this.itemsOrCityIds = cityIds;
        this.keys = inactiveIds;
        this.requestedOrFallback = onContinue;
        this.firstViewOrCities = fetchedCities;
        this.secondViewOrRoute = previousRoute;
        this.guardOrIds = requestedIds;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                ButtonHolder selected = (ButtonHolder) this.selectedOrCounter;
                ButtonHolder itemsHolder = (ButtonHolder) this.itemsOrCityIds;
                Set requested = (Set) this.requestedOrFallback;
                FrameLayout firstView = (FrameLayout) this.firstViewOrCities;
                FrameLayout secondView = (FrameLayout) this.secondViewOrRoute;
                AttachGuard secondGuard = (AttachGuard) this.guardOrIds;
                String tab = (String) obj;
                tab.getClass();
                // Re-selecting the tab that is already active does nothing.
                if (!EqualityHelper.equalsNullSafe(selected.value, tab)) {
                    selected.value = tab;
                    Set keys = this.keys;
                    // Removing the tab from keys before rebinding lets the section treat it as not
                    // yet handled.
                    keys.remove(tab);
                    long requestId = this.requestId;
                    AppRoute route = this.route;
                    AttachGuard guard = this.guard;
                    MainActivity activity = this.activity;
                    SyromexUiHelpers.bindAdsSection(requestId, route, guard, secondGuard, selected, itemsHolder, firstView, secondView, activity, keys, requested);
                    // The featured tab is never fetched separately. For any other tab, a fetch
                    // starts only when the current items filtered for it are empty, and the add
                    // call on the requested set returns false on a repeat, so each tab is
                    // requested at most once.
                    if (!tab.equals("featured") && CeremonyHelper.filterCeremoniesByStatus(activity, tab, (List) itemsHolder.value).isEmpty() && requested.add(tab)) {
                        ActivityHelper3.fetchNewestAds(activity, requestId, route, tab, new SelectionToggleAction(requested, tab, keys, secondGuard, itemsHolder, activity, selected, firstView, guard, secondView, requestId, route, 1));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Holder counter = (Holder) this.selectedOrCounter;
                Iterable cityIds = (List) this.itemsOrCityIds;
                Set inactiveIds = (LinkedHashSet) this.keys;
                ActionSupplier onContinue = (ActionSupplier) this.requestedOrFallback;
                Map fetchedCities = (LinkedHashMap) this.firstViewOrCities;
                AppRoute previousRoute = (AppRoute) this.secondViewOrRoute;
                List requestedIds = (List) this.guardOrIds;
                ApiResult apiResult = (ApiResult) obj;
                apiResult.getClass();
                MainActivity activity = this.activity;
                // Responses that arrive after the activity is closing or the screen has changed
                // are ignored entirely and do not decrement the counter.
                if (!activity.isFinishing() && !activity.isDestroyed() && AppUiHelpers.isCurrentScreen(activity, this.requestId, this.route)) {
                    String cityName = "";
                    AttachGuard guard = this.guard;
                    if (apiResult instanceof OkResult) {
                        for (JSONObject object : (List<JSONObject>) JsonUtils.toObjectList(0, ((OkResult) apiResult).data)) {
                            int cityId = JsonUtils.optIntFirst(object, new String[]{"id"}, 0);
                            // Only cities this request asked for are used. The int id is boxed, so
                            // it is compared as an Integer.
                            if (requestedIds.contains(cityId)) {
                                // A present, non-null is_active whose trimmed text is "0" or
                                // "false" marks the city inactive; any other value keeps it.
                                if (object.has("is_active") && !object.isNull("is_active")
                                        && ArrayUtil.asList(new String[]{"0", "false"})
                                        .contains(StringUtils.trimText(object.opt("is_active").toString()).toString())) {
                                    inactiveIds.add(cityId);
                                }
                                // Only the first parsed city is kept, cached for naming and
                                // metadata later.
                                City city = (City) CollectionUtils.firstOrNull(CityLists.parseCities(activity, object, 0, ""));
                                if (city != null) {
                                    fetchedCities.put(cityId, city);
                                }
                            }
                        }
                    } else {
                        // Any failed lookup sets the shared guard, and the final step then skips
                        // pruning.
                        guard.value = true;
                    }
                    // Only the last outstanding request applies the result.
                    if (--counter.value == 0 && AppUiHelpers.getSelectedCityIds(activity).equals(CollectionUtils.toSet(cityIds))) {
                        // Pruning happens only when every lookup succeeded and at least one
                        // requested city turned out inactive.
                        if (!guard.value && !inactiveIds.isEmpty()) {
                            ArrayList remainingIds = new ArrayList<>();
                            for (Object cityId : cityIds) {
                                if (!inactiveIds.contains(((Number) cityId).intValue())) {
                                    remainingIds.add(cityId);
                                }
                            }
                            Map loadCityMetadata = AppHelpers2.loadCityMetadata(activity);
                            Iterable savedCities = CityLists.loadSavedCities(activity);
                            // Index saved cities by id, with a capacity of at least 16.
                            int capacity = MapUtils.mapCapacity(CollectionUtils2.sizeOf(savedCities));
                            Map savedById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                            for (Object city : savedCities) {
                                savedById.put(((City) city).id, city);
                            }
                            // Merges stored metadata, saved cities and freshly fetched cities, in
                            // that order, into one lookup by id.
                            LinkedHashMap allCities = MapUtils.plus(MapUtils.plus(loadCityMetadata, savedById), fetchedCities);
                            ArrayList remainingCities = new ArrayList<>();
                            int size = remainingIds.size();
                            int index = 0;
                            while (index < size) {
                                Object cityId = remainingIds.get(index);
                                index++;
                                City item = (City) allCities.get(((Number) cityId).intValue());
                                if (item != null) {
                                    remainingCities.add(item);
                                }
                            }
                            // The name is a summary only when every remaining id resolved. With
                            // ids [3, 7] and only 3 found, the fixed generic label is used, and
                            // with no ids left the name stays empty.
                            if (remainingCities.size() == remainingIds.size() && !remainingCities.isEmpty()) {
                                cityName = CityNames.summarizeCities(remainingCities);
                            } else if (!remainingIds.isEmpty()) {
                                cityName = "شهرهای منتخب";
                            }
                            // The remaining ids are stored comma-joined, the first id (or 0) as
                            // the single id, along with the name and the metadata JSON.
                            SharedPreferences.Editor editor = activity.getSecondaryPreferences().edit()
                                    .putString("selected_city_ids", CollectionUtils.joinToString(remainingIds, ",", null, null, null, 62));
                            Integer firstId = (Integer) CollectionUtils.firstOrNull(remainingIds);
                            if (!editor.putInt("selected_city_id", firstId != null ? firstId.intValue() : 0)
                                    .putString("selected_city_name", cityName)
                                    .putString("selected_city_metadata", AppHelpers2.provincesToJson(activity, remainingCities)).commit()) {
                                // When commit returns false, the flow continues without the state
                                // reset below.
                                onContinue.invoke();
                            } else {
                                AppHelpers2.resetCityState(activity);
                                // With every selected city inactive, the pending route becomes the
                                // previous one unless it was a city screen or absent, in which
                                // case home is used, and the user is sent to city selection with
                                // history cleared.
                                if (remainingIds.isEmpty()) {
                                    if (previousRoute.type == ContentType.CITY) {
                                        previousRoute = null;
                                    }
                                    activity.setPendingAfterCity(previousRoute == null ? new AppRoute(ContentType.HOME, null, null, 6) : previousRoute);
                                    AppHelpers2.resetSelectedCities(activity);
                                    AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.CITY, "change", null, 4));
                                } else {
                                    onContinue.invoke();
                                }
                            }
                        } else {
                            // No pruning is needed, or a lookup failed, so the saved selection is
                            // left as it was.
                            onContinue.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
