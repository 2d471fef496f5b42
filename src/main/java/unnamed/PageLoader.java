/*
 * Handles the response for one page of a paged list request. It merges the page's JSON objects
 * into a shared insertion-ordered map, reads pagination hints from the result's meta or from the
 * payload itself, and then either requests the next page through AdBannerUtils.fetchPage or hands
 * the collected values to the callback. The same entries map, callback and request settings are
 * passed forward, so items build up across pages until one final callback call.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class PageLoader implements Callback {
    public final BinaryFunction callback;
    /**
     * Insertion-ordered map shared by every page of one load, so the callback receives items in
     * first-seen order.
     */
    public final LinkedHashMap entries;
    public final boolean isAppend;
    public final int page;
    public final int pageSize;
    public final Map params;
    public final JobGroup source;
    public final ApiGateway fetcher;
    public final String url;

    public PageLoader(int page, int pageSize, ApiGateway fetcher, BinaryFunction callback, JobGroup source, String url, LinkedHashMap entries, Map params, boolean isAppend) {
        this.callback = callback;
        this.entries = entries;
        this.page = page;
        this.pageSize = pageSize;
        this.params = params;
        this.source = source;
        this.fetcher = fetcher;
        this.url = url;
        this.isAppend = isAppend;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // Throws NullPointerException on a null result before any branch runs.
        apiResult.getClass();
        boolean isError = apiResult instanceof ApiError;
        BinaryFunction callback = this.callback;
        LinkedHashMap entries = this.entries;
        // On failure, the callback still receives everything gathered from earlier pages, together
        // with the error result.
        if (isError) {
            Collection values = entries.values();
            values.getClass();
            callback.invoke(CollectionUtils.toList((Iterable) values), apiResult);
        } else if (apiResult instanceof OkResult) {
            OkResult okResult = (OkResult) apiResult;
            Object data = okResult.data;
            List objectList = JsonUtils.toObjectList(0, data);
            int size = entries.size();
            Iterator it = objectList.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    AppUtils2.throwIndexOverflow();
                    throw null;
                }
                JSONObject item = (JSONObject) next;
                // The first non-blank value among these id-like fields becomes the key, so an item
                // repeated on a later page maps to the same entry.
                String key = JsonUtils.optStringFirst(item, new String[]{"id", "ad_id", "banner_id", "place_id", "mosque_id", "slug"}, "");
                // Items without any id get a key built from page, position and the object's JSON
                // text, for example "page:3:0:{...}".
                ProgressActionFactory.putKeyed(entries, StringUtils.isBlank(key) ? "page:" + this.page + ":" + index + ":" + item : "id:" + key, item);
                index = nextIndex;
            }
            // Counts only new keys, so a page made entirely of duplicates gives 0 and stops
            // open-ended paging below.
            int added = entries.size() - size;
            JSONObject pagination = okResult.meta;
            if (pagination == null) {
                JSONObject root = data instanceof JSONObject ? (JSONObject) data : null;
                if (root == null) {
                    pagination = null;
                } else {
                    pagination = root.optJSONObject("pagination");
                    if (pagination == null) {
                        pagination = root.optJSONObject("meta");
                    }
                }
            }
            int currentPage = this.page;
            if (pagination != null) {
                currentPage = JsonUtils.optIntFirst(pagination, new String[]{"current_page", "page"}, currentPage);
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
            int lastPage = pagination != null ? JsonUtils.optIntFirst(pagination, new String[]{"last_page", "total_pages", "page_count"}, 0) : 0;
            String nextUrl = pagination != null ? JsonUtils.optStringFirst(pagination, new String[]{"next_page_url", "next"}, "") : null;
            boolean isBlank = StringUtils.isBlank(nextUrl != null ? nextUrl : "");
            // No further pages are requested from page 200 on.
            if (currentPage < 200) {
                int pageSize = this.pageSize;
                // Known last page wins: current 3 of 5 continues. Without it, a non-blank next
                // link continues if the page added anything. Otherwise a full page is needed: size
                // 20 with 20 items, all new, continues, while 15 items stops.
                boolean hasMore = lastPage > 0 ? currentPage < lastPage : !isBlank ? !objectList.isEmpty() && added > 0 : objectList.size() >= pageSize && added > 0;
                if (hasMore) {
                    // Requests currentPage + 1 with the same shared state, so the next response
                    // comes back to a handler of this kind.
                    AdBannerUtils.fetchPage(pageSize, currentPage + 1, this.fetcher, callback, this.source, this.url, entries, this.params, this.isAppend);
                } else {
                    Collection values = entries.values();
                    values.getClass();
                    callback.invoke(CollectionUtils.toList((Iterable) values), null);
                }
            } else {
                Collection values = entries.values();
                values.getClass();
                callback.invoke(CollectionUtils.toList((Iterable) values), null);
            }
        } else {
            // A result that is neither an error nor OK is reported, and the callback is never
            // called.
            ErrorReporter.report();
            return null;
        }
        return Unit.INSTANCE;
    }
}
