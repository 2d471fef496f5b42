/*
 * Handles one page of a paged directory request and then either asks for the next page or delivers
 * what was gathered. Mode 0 reads city pages and stores each city object under an "id:" or "name:"
 * key; other modes read province pages into CityListItem entries keyed by id. The same entries map
 * travels through every page, since fetchCities and fetchProvinces receive it with the next page
 * number and callback, so each page adds to earlier ones. Paging stops at the last page, after
 * page 20, or when a page adds no new entries.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CityPageMapper implements Callback {
   public final int mode;
   public final Callback callback;
   /**
    * Accumulator shared across pages; LinkedHashMap keeps insertion order, which becomes the order
    * of the delivered city array.
    */
   public final LinkedHashMap entries;
   /**
    * Page number this mapper was created for, used as fallback when the response states no current
    * page.
    */
   public final int page;
   public final ApiClient2 scheduler;

   /** Over the shared client itself (ServiceUtils.requestCitiesPage): later pages go through it in a group of their own. */
   public CityPageMapper(Callback callback, LinkedHashMap entries, int page, ApiClient client, int mode) {
      this(callback, entries, page, new ApiClient2(new RequestWrapper(client, new JobGroup())), mode);
   }

   public CityPageMapper(Callback callback, LinkedHashMap entries, int page, ApiClient2 scheduler, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.entries = entries;
      this.page = page;
      this.scheduler = scheduler;
   }

   // Mode 0 collects cities, any other mode collects provinces; further pages are fetched up to page 20.
   @Override
   public final Object onResult(Object input) {
      int mode = this.mode;
      ApiClient2 scheduler = this.scheduler;
      int page = this.page;
      LinkedHashMap entries = this.entries;
      Callback callback = this.callback;
      if (mode != 0) {
         ApiResult result = (ApiResult)input;
         result.getClass();
         boolean success = result instanceof OkResult;
         EmptyList empty = EmptyList.INSTANCE;
         // A failed province request delivers an empty list.
         if (!success) {
            callback.onResult(empty);
         } else {
            // Size before parsing, so growth tells whether this page contributed new provinces.
            int sizeBefore = entries.size();
            OkResult okResult = (OkResult)result;
            Object data = okResult.data;
            for (JSONObject province : (List<JSONObject>)ServiceUtils.parseProvinces(0, data)) {
               // The id comes from the first of these keys, default 0. Entries without a positive
               // id or with a blank trimmed name are skipped.
               int id = JsonUtils.optIntAny(province, new String[]{"id", "province_id", "ostan_id", "main_id"}, 0);
               String name = StringsKt.trim(JsonUtils.optStringAny(province, new String[]{"name", "province_name", "ostan_name", "title"}, "")).toString();
               if (id > 0 && !StringsKt.isBlank(name)) {
                  ProgressActionFactory.putById(entries, id, new CityListItem(id, id, name, ""));
               }
            }

            JSONObject root;
            if (data instanceof JSONObject) {
               root = (JSONObject)data;
            } else {
               root = null;
            }

            // Paging data comes from the result's own meta, else from the payload's "pagination",
            // "meta" or "links" object in that order; a non-object payload has none.
            JSONObject meta = okResult.meta;
            if (meta == null) {
               if (root != null) {
                  meta = root.optJSONObject("pagination");
               } else {
                  meta = null;
               }

               if (meta == null) {
                  if (root != null) {
                     meta = root.optJSONObject("meta");
                  } else {
                     meta = null;
                  }

                  if (meta == null && root != null) {
                     meta = root.optJSONObject("links");
                  }
               }
            }

            // Both counters fall back through two keys: {"page": 3, "total_pages": 5} gives
            // currentPage 3 and lastPage 5, so another page exists.
            int currentPage = meta != null ? meta.optInt("current_page", meta.optInt("page", page)) : page;
            int lastPage;
            if (meta != null) {
               lastPage = meta.optInt("last_page", meta.optInt("total_pages", 0));
            } else {
               lastPage = 0;
            }

            // Leaving this block means paging ends; the collected provinces are then
            // delivered as one sorted list.
            hasNext: {
               if (lastPage > 0) {
                  if (currentPage >= lastPage) {
                     break hasNext;
                  }
               } else if (meta != null && meta.has("next_page_url")) {
                  if (meta.isNull("next_page_url")) {
                     break hasNext;
                  }

                  String next = meta.optString("next_page_url");
                  next.getClass();
                  if (StringsKt.isBlank(next)) {
                     break hasNext;
                  }
               } else {
                  if (meta == null || !meta.has("next") || meta.isNull("next")) {
                     break hasNext;
                  }

                  String next = meta.optString("next");
                  next.getClass();
                  if (StringsKt.isBlank(next)) {
                     break hasNext;
                  }
               }

               // The next page is requested only below page 20 and when this page stored at least
               // one new id, so repeated data cannot keep paging going.
               if (page < 20 && entries.size() > sizeBefore) {
                  ServiceUtils.fetchProvinces(scheduler, callback, entries, page + 1);
                  return Unit.INSTANCE;
               }

               break hasNext;
            }

            Collection values = entries.values();
            values.getClass();
            callback.onResult(CollectionsKt.sortedWith((Iterable)values, new KeyComparator(15)));
         }

         return Unit.INSTANCE;
      } else {
         ApiResult result = (ApiResult)input;
         result.getClass();
         // With nothing collected, the original error is passed on. Once earlier pages were
         // stored, a CITY_DIRECTORY_INCOMPLETE error carrying the original status, cause and
         // details is sent instead, so a partial directory never reaches the callback as success.
         if (result instanceof ApiError) {
            ApiError error;
            if (entries.isEmpty()) {
               error = (ApiError)result;
            } else {
               ApiError partial = (ApiError)result;
               error = new ApiError(
                  "CITY_DIRECTORY_INCOMPLETE",
                  "\u062f\u0631\u06cc\u0627\u0641\u062a \u0647\u0645\u0647\u0654 \u0634\u0647\u0631\u0647\u0627 \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                  partial.status,
                  partial.cause,
                  partial.details
               );
            }

            callback.onResult(error);
         } else {
            // Any result other than ApiError or OkResult is reported and yields null without
            // calling the callback.
            if (!(result instanceof OkResult)) {
               ErrorReporter.reportUnexpected();
               return null;
            }

            OkResult okResult = (OkResult)result;
            Object data = okResult.data;
            JSONObject responseMeta = okResult.meta;
            Iterable cities = ServiceUtils.parseCityRoot(data);
            int sizeBefore = entries.size();
            for (JSONObject city : (Iterable<JSONObject>)cities) {
               // The id is the first non-blank trimmed value among id, city_id, main_id and
               // city_main_id. Any JSON value works because it goes through toString, so the
               // number 42 becomes "42".
               Object rawId = city.opt("id");
               String text;
               String id;
               if (rawId != null && (text = rawId.toString()) != null) {
                  id = StringsKt.trim(text).toString();
               } else {
                  id = null;
               }

               if (id == null) {
                  id = "";
               }

               if (StringsKt.isBlank(id)) {
                  rawId = city.opt("city_id");
                  if (rawId != null && (text = rawId.toString()) != null) {
                     id = StringsKt.trim(text).toString();
                  } else {
                     id = null;
                  }

                  if (id == null) {
                     id = "";
                  }
               }

               if (StringsKt.isBlank(id)) {
                  rawId = city.opt("main_id");
                  if (rawId != null && (text = rawId.toString()) != null) {
                     id = StringsKt.trim(text).toString();
                  } else {
                     id = null;
                  }

                  if (id == null) {
                     id = "";
                  }
               }

               if (StringsKt.isBlank(id)) {
                  rawId = city.opt("city_main_id");
                  if (rawId != null && (text = rawId.toString()) != null) {
                     id = StringsKt.trim(text).toString();
                  } else {
                     id = null;
                  }

                  if (id == null) {
                     id = "";
                  }
               }

               // The name is found the same way from name, city_name, cityname and title.
               // optString returns an empty string for missing keys, so the blank checks also
               // catch absent fields.
               String rawName = city.optString("name");
               rawName.getClass();
               String name = StringsKt.trim(rawName).toString();
               if (StringsKt.isBlank(name)) {
                  rawName = city.optString("city_name");
                  rawName.getClass();
                  name = StringsKt.trim(rawName).toString();
               }

               if (StringsKt.isBlank(name)) {
                  rawName = city.optString("cityname");
                  rawName.getClass();
                  name = StringsKt.trim(rawName).toString();
               }

               if (StringsKt.isBlank(name)) {
                  rawName = city.optString("title");
                  rawName.getClass();
                  name = StringsKt.trim(rawName).toString();
               }

               String key;
               // A known id wins: a city with id 42 is keyed "id:42" whatever its name, so a
               // repeat across pages lands on the same key.
               if (!StringsKt.isBlank(id)) {
                  key = "id:".concat(id);
               } else {
                  key = RegexUtils.concatPair("name:", name);
               }

               // Cities whose key comes out as the bare prefix are not stored.
               if (key.equals("name:")) {
                  key = null;
               }

               if (key != null) {
                  ProgressActionFactory.putByKey(entries, key, city);
               }
            }

            // Counts new keys from this page; 0 stops paging even if the server reports more.
            int added = entries.size() - sizeBefore;
            JSONObject meta;
            // Lookup order here is meta, then pagination, then links, unlike the province branch.
            if (responseMeta != null) {
               meta = responseMeta;
            } else {
               JSONObject root;
               if (data instanceof JSONObject) {
                  root = (JSONObject)data;
               } else {
                  root = null;
               }

               if (root == null) {
                  meta = null;
               } else {
                  meta = root.optJSONObject("meta");
                  if (meta == null) {
                     meta = root.optJSONObject("pagination");
                     if (meta == null) {
                        meta = root.optJSONObject("links");
                     }
                  }
               }
            }

            // Stays null when there is no paging object or it has none of the known fields, which
            // counts as no further page.
            Boolean hasMore = null;
            if (meta != null) {
               int currentPage = meta.optInt("current_page", meta.optInt("page", page));
               int lastPage = meta.optInt("last_page", meta.optInt("total_pages", 0));
               // For example, current_page 4 with last_page 4 gives false and ends paging.
               if (lastPage > 0) {
                  hasMore = currentPage < lastPage;
               } else if (meta.has("next_page_url")) {
                  boolean more;
                  if (!meta.isNull("next_page_url")) {
                     String next = meta.optString("next_page_url");
                     next.getClass();
                     more = !StringsKt.isBlank(next);
                  } else {
                     more = false;
                  }

                  hasMore = more;
               } else if (meta.has("next")) {
                  boolean more;
                  if (!meta.isNull("next")) {
                     String next = meta.optString("next");
                     next.getClass();
                     more = !StringsKt.isBlank(next);
                  } else {
                     more = false;
                  }

                  hasMore = more;
               }
            }

            // Example: on page 20 of 25 with new cities, paging still stops because of the page
            // cap.
            if ((hasMore != null ? hasMore.booleanValue() : false) && page < 20 && added > 0) {
               page++;
               ServiceUtils.fetchCities(scheduler, callback, entries, page);
            } else {
               // The final result is a JSONArray of all stored city objects, with this last page's
               // meta and status.
               Collection values = entries.values();
               values.getClass();
               List list = CollectionsKt.toList((Iterable)values);
               JSONArray array = new JSONArray(list);
               callback.onResult(new OkResult(array, responseMeta, okResult.status));
            }
         }

         return Unit.INSTANCE;
      }
   }
}
