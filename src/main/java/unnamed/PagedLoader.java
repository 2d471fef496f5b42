/*
 * Loads every page of a paged list endpoint (page and per_page query parameters), one page after
 * the other until a page comes back short, then hands the whole list to the callback; a failed
 * page hands its error instead. The last complete list of each path is kept in cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PagedLoader {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final int MAX_PAGES = 50;

    private PagedLoader() {
    }

    public static void fetchPaged(ApiClient2 client, String path, Map query, boolean authenticated, int pageSize, Callback callback, int mask) {
        fetchPage(client, path, query, authenticated, pageSize, 1, new ArrayList(), callback);
    }

    private static void fetchPage(final ApiClient2 client, final String path, final Map query, final boolean authenticated, final int pageSize,
                                  final int page, final ArrayList collected, final Callback callback) {
        Map params = new LinkedHashMap();
        if (query != null) {
            params.putAll(query);
        }
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(pageSize));
        client.client.get(path, params, authenticated, new Callback() {
            @Override
            public Object invoke(Object result) {
                if (!(result instanceof OkResult)) {
                    return callback.invoke(result);
                }
                Object data = ((OkResult) result).data;
                JSONArray items = data instanceof JSONArray ? (JSONArray) data
                        : data instanceof JSONObject ? ((JSONObject) data).optJSONArray("items") : null;
                int count = items == null ? 0 : items.length();
                for (int i = 0; i < count; i++) {
                    JSONObject item = items.optJSONObject(i);
                    if (item != null) {
                        collected.add(item);
                    }
                }
                if (count >= pageSize && page < MAX_PAGES) {
                    fetchPage(client, path, query, authenticated, pageSize, page + 1, collected, callback);
                    return UnitValue.INSTANCE;
                }
                List complete = new ArrayList(collected);
                cache.put(path, complete);
                return callback.invoke(complete);
            }
        });
    }
}
