/*
 * Callback run when an asynchronous result arrives for a banner or city screen; it dispatches on
 * mode to one of three handlers. Each handler first asks AppUiHelpers.isCurrentScreen whether the
 * activity still shows the session and route captured at construction, and does nothing if it does
 * not. Modes 0 and 1 receive a list of items and bind them into banner views through
 * NavigationHelper.bindBannerList, and mode 0 keeps only items flagged is_paid. Any other mode
 * receives an ApiResult for a city lookup, stores metadata for the selected cities in secondary
 * preferences, and counts down a shared pending counter.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class SelectCityTask implements Callback {
   public final MainActivity activity;
   public final long sessionId;
   public final AppRoute route;
   public final Object data;
   public final Serializable handlers;
   public final Object callback;
   public final Object errorCallback;
   /**
    * mode picks the branch in invoke and decides how the untyped data, handlers, callback and
    * errorCallback fields are cast there.
    */
   public final int mode;

   public SelectCityTask(MainActivity activity, long sessionId, AppRoute route, Object data, Serializable handlers, Object callback, Object errorCallback, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.sessionId = sessionId;
      this.route = route;
      this.data = data;
      this.handlers = handlers;
      this.callback = callback;
      this.errorCallback = errorCallback;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      Object errorCallback = this.errorCallback;
      Object callback = this.callback;
      Serializable handlers = this.handlers;
      Object data = this.data;
      switch(this.mode) {
      case 0: {
         String text = (String)data;
         ButtonHolder firstHolder = (ButtonHolder)handlers;
         ButtonHolder secondHolder = (ButtonHolder)callback;
         ButtonHolder thirdHolder = (ButtonHolder)errorCallback;
         Iterable items = (List)arg;
         // getClass throws NullPointerException on a null argument before any screen check runs.
         items.getClass();
         MainActivity activity = this.activity;
         long sessionId = this.sessionId;
         AppRoute route = this.route;
         if(AppUiHelpers.isCurrentScreen(activity, sessionId, route)) {
            ArrayList paidItems = new ArrayList();
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
               Object item;
               // Each item must be a JSONObject; only those for which JsonUtils.optFlag reports
               // is_paid as true are passed on.
               if(JsonUtils.optFlag((JSONObject)(item = iterator.next()), "is_paid")) {
                  paidItems.add(item);
               }
            }

            NavigationHelper.bindBannerList(activity, sessionId, route, text, firstHolder, secondHolder, thirdHolder, paidItems);
         }

         return unit;
      }
      case 1: {
         String text = (String)data;
         ButtonHolder firstHolder = (ButtonHolder)handlers;
         ButtonHolder secondHolder = (ButtonHolder)callback;
         Object thirdHolder = (ButtonHolder)errorCallback;
         List items = (List)arg;
         items.getClass();
         MainActivity activity = this.activity;
         if(AppUiHelpers.isCurrentScreen(activity, this.sessionId, this.route)) {
            NavigationHelper.bindBannerList(activity, this.sessionId, this.route, text, firstHolder, secondHolder, (ButtonHolder)thirdHolder, items);
         }

         return unit;
      }
      default: {
         // In this branch, data holds the expected city ids, handlers a shared pending counter,
         // callback the ProvinceSelector and errorCallback the set of selected ids.
         List expectedIds = (List)data;
         Holder pending = (Holder)handlers;
         ProvinceSelector selector = (ProvinceSelector)callback;
         Set selectedIds = (Set)errorCallback;
         ApiResult result = (ApiResult)arg;
         result.getClass();
         MainActivity activity = this.activity;
         if(AppUiHelpers.isCurrentScreen(activity, this.sessionId, this.route)) {
            if(result instanceof OkResult) {
               Object payload = ((OkResult)result).data;
               Iterable cities = CityLists.extractList(activity, payload, 0, "");
               ArrayList selectedCities = new ArrayList();
               Iterator iterator = cities.iterator();

               while(iterator.hasNext()) {
                  Object city;
                  // From the extracted list, only cities whose id is in selectedIds are kept.
                  if(selectedIds.contains(((CityListItem)(city = iterator.next())).id)) {
                     selectedCities.add(city);
                  }
               }

               Map storedMetadata = AppHelpers2.loadCityMetadata(activity);
               int capacity = CapacityUtils.mapCapacity(CollectionUtils2.sizeOrDefault(selectedCities));
               if(capacity < 16) {
                  capacity = 16;
               }

               // The map keys cities by id in list order and is sized from
               // CapacityUtils.mapCapacity, never below 16.
               LinkedHashMap citiesById = new LinkedHashMap(capacity);
               iterator = selectedCities.iterator();

               while(iterator.hasNext()) {
                  Object city = iterator.next();
                  citiesById.put(((CityListItem)city).id, city);
               }

               LinkedHashMap merged = CapacityUtils.mergeMaps(storedMetadata, citiesById);
               // The stored metadata merged with the new cities is written back as JSON under
               // selected_city_metadata; apply saves it asynchronously.
               activity.getSecondaryPreferences().edit().putString("selected_city_metadata", AppHelpers2.provincesToJson(activity, CollectionUtils.toList((Iterable)merged.values()))).apply();
               ArrayList loadedIds = new ArrayList(CollectionUtils2.asCollection(selectedCities));
               iterator = selectedCities.iterator();

               while(iterator.hasNext()) {
                  loadedIds.add(Integer.valueOf(((CityListItem)iterator.next()).id));
               }

               // headerMenuOnly is set here when an expected id is missing from the results, and
               // below when the call did not succeed.
               if(!loadedIds.containsAll(expectedIds)) {
                  activity.headerMenuOnly = true;
               }
            } else {
               activity.headerMenuOnly = true;
            }

            // pending.count is shared by several callbacks, and the selector refreshes only after
            // the last one has run. A callback whose screen is no longer current skips this
            // decrement.
            if(--pending.value == 0) {
               selector.showSelectedCities((String)null);
            }
         }

         return unit;
      }
      }
   }
}
