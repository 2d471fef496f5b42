/*
 * Helpers for lists of ceremony and banner ads held as JSONObjects. They pick paid main ceremonies
 * and the active ones among them, filter by city, page through an endpoint, load ads city by city,
 * and attach banner templates. Templates are fetched one id at a time and kept in a process-wide
 * cache keyed by template id. The multi-step loaders take an index, so each step can be resumed at
 * the next position from a callback.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AdBannerUtils {
    /**
     * Maps template id to template JSON. It is shared by all calls and threads, and nothing shown
     * here removes entries.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    /**
     * Keeps only the paid main ceremonies whose status_id is 2. Entries without status_id default
     * to 0 and are dropped.
     */
    public static ArrayList activePaidCeremonies(List list) {
        list.getClass();
        ArrayList paid = mainPaidCeremonies(list);
        ArrayList active = new ArrayList();
        int size = paid.size();
        int i = 0;
        while (i < size) {
            Object next = paid.get(i);
            i++;
            if (JsonUtils.optIntAny((JSONObject) next, new String[]{"status_id"}, 0) == 2) {
                active.add(next);
            }
        }
        return active;
    }

    public static ArrayList mainPaidCeremonies(List list) {
        list.getClass();
        ArrayList mains = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            JSONObject ceremony = (JSONObject) next;
            String parentId = StringUtils.trim(JsonUtils.optStringAny(ceremony, new String[]{"parent_ad_id"}, "")).toString();
            int v = JsonUtils.optIntAny(ceremony, new String[]{"is_main_ceremony"}, -1);
            // If is_main_ceremony is present, it alone decides, and only 1 means main. Otherwise
            // an entry is main when parent_ad_id is blank, "0" or "null" in any case. For example,
            // {"parent_ad_id":"NULL"} is main, but {"is_main_ceremony":0,"parent_ad_id":""} is
            // not.
            if (v >= 0 ? v == 1 : StringUtils.isBlank(parentId) || parentId.equals("0") || parentId.toLowerCase(Locale.ROOT).equals("null")) {
                mains.add(next);
            }
        }
        ArrayList arrayList = new ArrayList();
        int size = mains.size();
        int i = 0;
        while (i < size) {
            Object next2 = mains.get(i);
            i++;
            // Only entries with is_paid true survive; the input order is kept.
            if (JsonUtils.optBoolean((JSONObject) next2, "is_paid")) {
                arrayList.add(next2);
            }
        }
        return arrayList;
    }

    public static void attachTemplates(Supplier2 supplier2, List list, Callback callback) {
        // Distinct template ids that the banners refer to
        MappedSequence mapped = new MappedSequence(3, new MultiIterable(1, list), new ExtractorFunction(13));
        // Mapped ids pass through a filter and then a distinct selector, so each template id
        // appears at most once in the result.
        FilteredSequence filtered = new FilteredSequence(mapped, true, new ExtractorFunction(14));
        Iterator it = new DistinctIterator(new FilteredIterator(filtered), new SelectorFunction(26));
        List required;
        if (!it.hasNext()) {
            required = EmptyList.INSTANCE;
        } else {
            Object first = it.next();
            if (!it.hasNext()) {
                required = ListFactory.listOf(first);
            } else {
                ArrayList all = new ArrayList();
                all.add(first);
                while (it.hasNext()) {
                    all.add(it.next());
                }
                required = all;
            }
        }
        // When no banner needs a template, the original list is returned at once with no requests.
        if (!required.isEmpty()) {
            fetchTemplatesRecursive(required, supplier2, list, callback, 0);
        } else {
            callback.onLoaded(list);
        }
    }

    public static final void fetchTemplatesRecursive(List list, Supplier2 supplier2, List list2, Callback callback, int i) {
        try {
            ConcurrentHashMap concurrentHashMap = cache;
            // Once every id is handled, each banner whose template is cached gets a copy of it
            // under "banner_template". The copy is re-parsed from text, so later edits to the
            // banner never touch the cache. A banner with no id key looks up id 0.
            if (i >= list.size()) {
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    JSONObject banner = (JSONObject) it.next();
                    JSONObject template = (JSONObject) concurrentHashMap.get(Integer.valueOf(JsonUtils.optIntAny(banner, new String[]{"banner_tmp_id", "banner_temp_id", "template_id"}, 0)));
                    if (template != null) {
                        banner.put("banner_template", new JSONObject(template.toString()));
                        String[] strArr = new String[5];
                        strArr[0] = "banner_cat_title";
                        strArr[1] = "category_name";
                        strArr[2] = "category_slug";
                        strArr[3] = "banner_cat_slug";
                        strArr[4] = "template_title";
                        int i2 = 0;
                        while (true) {
                            if (i2 >= 5) {
                                break;
                            }
                            String str = strArr[i2];
                            // Category and title keys are copied from the template only when the
                            // banner lacks them, so the banner's own values win.
                            if (!banner.has(str) && template.has(str)) {
                                banner.put(str, template.opt(str));
                            }
                            i2++;
                        }
                    }
                }
                callback.onLoaded(list2);
                return;
            }
            int intValue = ((Number) list.get(i)).intValue();
            // Ids already cached skip the network and move straight on to the next index.
            if (concurrentHashMap.containsKey(Integer.valueOf(intValue))) {
                fetchTemplatesRecursive(list, supplier2, list2, callback, i + 1);
                return;
            }
            // The id is URL-encoded into the path; for example, id 7 gives
            // "/v1/banner-templates/7".
            String path = RegexUtils.concat("/v1/banner-templates/", Uri.encode(String.valueOf(intValue)));
            // The request callback receives the id, the current index and the original arguments,
            // so the walk can continue from it after the fetch.
            ConditionalJsonStep requestCallback = new ConditionalJsonStep(intValue, i, list, (ApiGateway) supplier2, list2, callback);
            RegexUtils.request((ApiGateway) supplier2, path, null, false, requestCallback, 6);
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from JSONObject.put, are rethrown unchecked so the
            // callback-based signature stays unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static List filterByCity(int cityId, List list) {
        list.getClass();
        // A non-positive cityId returns the same list instance without copying.
        if (cityId <= 0) {
            return list;
        }
        ArrayList filtered = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int city = JsonUtils.optIntAny((JSONObject) next, new String[]{"city_id", "ceremony_city_id", "place_city_id"}, 0);
            // Ads without a city (0) are always kept. For example, with cityId 5, ads for city 5
            // and city 0 stay, but city 3 is dropped.
            if (city > 0 && city != cityId) {
                continue;
            }
            filtered.add(next);
        }
        return filtered;
    }

    public static List filterByCities(List list, Set cityIds) {
        list.getClass();
        // An empty set returns the input unchanged. Otherwise an ad with no city resolves to 0 and
        // is kept only if 0 is in the set.
        if (cityIds.isEmpty()) {
            return list;
        }
        ArrayList filtered = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (cityIds.contains(JsonUtils.optIntAny((JSONObject) next, new String[]{"city_id", "ceremony_city_id", "place_city_id"}, 0))) {
                filtered.add(next);
            }
        }
        return filtered;
    }

    public static RequestHandle fetchAllPages(Supplier2 supplier2, String path, Map query, boolean flag, int pageSize, BiCallback callback) {
        supplier2.getClass();
        query.getClass();
        JobGroup jobs = new JobGroup();
        // The page size is clamped to 1..100, so 250 becomes 100 and 0 becomes 1. Fetching starts
        // at page 1 with an empty results map, and every page joins the same job group.
        requestPage(MathUtils.coerceIn(pageSize, 1, 100), 1, supplier2, callback, jobs, path, new LinkedHashMap(), query, flag);
        return new RequestHandle(jobs);
    }

    public static RequestHandle fetchAllPagesWithDefaults(Supplier2 supplier2, String path, Map query, boolean flag, int pageSize, BiCallback callback, int defaultsMask) {
        // Mask bits replace arguments with defaults: 4 empties the query, 8 forces the flag to
        // false, and 0x10 sets the page size to 100. For example, mask 12 sends an empty query
        // with the flag false.
        return fetchAllPages(supplier2, path, (defaultsMask & 4) != 0 ? EmptyMap.INSTANCE : query, (defaultsMask & 8) != 0 ? false : flag, (defaultsMask & 0x10) != 0 ? 100 : pageSize, callback);
    }

    public static final void requestPage(int pageSize, int page, Supplier2 supplier2, BiCallback callback, JobGroup jobs, String path, LinkedHashMap collected, Map query, boolean flag) {
        query.getClass();
        // Copies the query so that adding page and per_page never changes the caller's map, which
        // later pages reuse.
        Map params = new LinkedHashMap(query);
        params.put("page", page);
        params.put("per_page", pageSize);
        jobs.enqueue(new PageFetch(supplier2, path, params, flag, 0), new PageHandler(page, pageSize, supplier2, callback, jobs, path, collected, query, flag));
    }

    public static final void loadCityAds(int index, ApiError initialError, Supplier2 supplier2, BiCallback callback, ButtonHolder errorRef, ArrayList extraAds, HashSet extraAdIds, List cityIds, List collected) {
        // After the last city, extra ads whose ad_id is in extraAdIds are appended to the
        // collected ads. The merged list is then de-duplicated.
        if (index >= cityIds.size()) {
            ArrayList matching = new ArrayList();
            int size = extraAds.size();
            int i = 0;
            while (i < size) {
                Object next = extraAds.get(i);
                i++;
                if (extraAdIds.contains(JsonUtils.optStringAny((JSONObject) next, new String[]{"ad_id"}, ""))) {
                    matching.add(next);
                }
            }
            ArrayList merged = CollectionOps.plus(collected, matching);
            HashSet seen = new HashSet();
            ArrayList unique = new ArrayList();
            int mergedSize = merged.size();
            int j = 0;
            while (j < mergedSize) {
                Object next = merged.get(j);
                j++;
                JSONObject ad = (JSONObject) next;
                // The key is id or banner_id, and falls back to the whole JSON text; the first ad
                // with a given key wins.
                String key = JsonUtils.optStringAny(ad, new String[]{"id", "banner_id"}, "");
                if (StringUtils.isBlank(key)) {
                    key = ad.toString();
                }
                if (seen.add(key)) {
                    unique.add(next);
                }
            }
            ApiError error = (ApiError) errorRef.value;
            // An error is reported only when nothing at all was loaded; partial results go on to
            // template attachment.
            if (unique.isEmpty() && error != null) {
                callback.onResult(EmptyList.INSTANCE, error);
                return;
            }
            attachTemplates(supplier2, unique, new ResultForwarder(12, callback, initialError));
            return;
        }
        // Each city is fetched on its own with up to 100 ads per page.
        Map map = Collections.singletonMap("city_id", cityIds.get(index));
        map.getClass();
        fetchAllPages(supplier2, "/v1/ads", map, false, 100, new CityAdsHandler(index, initialError, supplier2, callback, errorRef, extraAds, extraAdIds, cityIds, collected));
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- the names the screens call these by ----

    private static BiCallback asBiCallback(final BinaryFunction callback) {
        if (callback instanceof BiCallback) {
            return (BiCallback) callback;
        }
        return new BiCallback() {
            @Override
            public Object invoke(Object first, Object second) {
                return callback.invoke(first, second);
            }
        };
    }

    private static Callback asCallback(final kotlin.jvm.functions.Function1 callback) {
        if (callback instanceof Callback) {
            return (Callback) callback;
        }
        return new Callback() {
            @Override
            public Object invoke(Object value) {
                return callback.invoke(value);
            }
        };
    }

    public static List filterByCityIds(List list, Set cityIds) {
        return filterByCities(list, cityIds);
    }

    public static List forCity(int cityId, List list) {
        return filterByCity(cityId, list);
    }

    /** The paid main ceremonies (see mainPaidCeremonies). */
    public static ArrayList filterMainCeremonies(List list) {
        return mainPaidCeremonies(list);
    }

    /** The paid main ceremonies that are running (see activePaidCeremonies). */
    public static ArrayList filterActive(List list) {
        return activePaidCeremonies(list);
    }

    public static void attachBannerTemplates(Supplier2 supplier2, List list, kotlin.jvm.functions.Function1 callback) {
        attachTemplates(supplier2, list, asCallback(callback));
    }

    public static void fetchPage(int pageSize, int page, Supplier2 supplier2, BinaryFunction callback, JobGroup jobs, String path,
            LinkedHashMap collected, Map query, boolean flag) {
        requestPage(pageSize, page, supplier2, asBiCallback(callback), jobs, path, collected, query, flag);
    }

    public static void fetchAdsForCities(int index, ApiError initialError, Supplier2 supplier2, BinaryFunction callback, ButtonHolder errorRef,
            ArrayList extraAds, HashSet extraAdIds, List cityIds, List collected) {
        loadCityAds(index, initialError, supplier2, asBiCallback(callback), errorRef, extraAds, extraAdIds, cityIds, collected);
    }

    /** Every page of a list request (mask as in fetchAllPagesWithDefaults); cancelling closes its job group. */
    public static CancellableSource fetchPagedDefaults(Supplier2 supplier2, String path, Map query, boolean flag, int pageSize,
            BinaryFunction callback, int defaultsMask) {
        return new CancellableSource(fetchAllPagesWithDefaults(supplier2, path, query, flag, pageSize, asBiCallback(callback), defaultsMask).jobs);
    }

    public static CancellableSource fetchList(Supplier2 supplier2, String path, Map query, boolean flag, int pageSize,
            BinaryFunction callback, int defaultsMask) {
        return fetchPagedDefaults(supplier2, path, query, flag, pageSize, callback, defaultsMask);
    }
}
