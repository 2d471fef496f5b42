/*
 * Handles one page of AdBannerUtils.fetchAllPages: adds the page's items to the collected map
 * (keyed by id, so an item seen on two pages counts once), then requests the next page while
 * the server reports more (last_page / total_pages, or a full page without that information);
 * at the end, or on an error, hands everything collected (and the error) to the callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PageHandler implements Callback {
    public static final int MAX_PAGES = 50;
    public final int page;
    public final int pageSize;
    public final Supplier2 api;
    public final BiCallback callback;
    public final JobGroup jobs;
    public final String path;
    public final LinkedHashMap collected;
    public final Map query;
    public final boolean authenticated;

    public PageHandler(int page, int pageSize, Supplier2 api, BiCallback callback, JobGroup jobs, String path, LinkedHashMap collected, Map query, boolean authenticated) {
        this.page = page;
        this.pageSize = pageSize;
        this.api = api;
        this.callback = callback;
        this.jobs = jobs;
        this.path = path;
        this.collected = collected;
        this.query = query;
        this.authenticated = authenticated;
    }

    private static JSONArray itemsOf(Object data) {
        if (data instanceof JSONArray) {
            return (JSONArray) data;
        }
        if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            for (String key : new String[]{"items", "data", "results", "rows"}) {
                JSONArray array = object.optJSONArray(key);
                if (array != null) {
                    return array;
                }
            }
        }
        return new JSONArray();
    }

    private static int lastPage(JSONObject meta) {
        if (meta == null) {
            return 0;
        }
        int last = meta.optInt("last_page", 0);
        return last > 0 ? last : meta.optInt("total_pages", 0);
    }

    public final Object invoke(Object result) {
        if (!(result instanceof OkResult)) {
            this.callback.onResult(new ArrayList(this.collected.values()), result instanceof ApiError ? result : null);
            return UnitValue.INSTANCE;
        }
        OkResult ok = (OkResult) result;
        JSONArray items = itemsOf(ok.data);
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String key = item.optString("id", "");
            if (key.isEmpty()) {
                key = item.toString();
            }
            if (!this.collected.containsKey(key)) {
                this.collected.put(key, item);
            }
        }
        int last = lastPage(ok.meta);
        if (last == 0 && ok.data instanceof JSONObject) {
            JSONObject data = (JSONObject) ok.data;
            last = lastPage(data.optJSONObject("meta"));
            if (last == 0) {
                last = lastPage(data.optJSONObject("pagination"));
            }
        }
        boolean more = last > 0 ? this.page < last : items.length() >= this.pageSize;
        if (more && items.length() > 0 && this.page < MAX_PAGES && !this.jobs.closed) {
            AdBannerUtils.requestPage(this.pageSize, this.page + 1, this.api, this.callback, this.jobs, this.path, this.collected, this.query, this.authenticated);
        } else {
            this.callback.onResult(new ArrayList(this.collected.values()), null);
        }
        return UnitValue.INSTANCE;
    }

    public final Object apply(Object result) {
        return invoke(result);
    }
}
