/*
 * Handles the response for one page of a multi-page village fetch, merging the page's items into a
 * shared result map and adding to a running total count. The Holder and AttachGuard objects are
 * shared with VillageFetcher.fetchVillagesForCities and the other responses of the same fetch, so
 * every response updates common counters. Once every URL in pageUrls has answered, the callback
 * receives the summed total, or null if any page failed, plus the collected items; otherwise
 * control goes back to the fetcher to carry on.
 */
package unnamed;

import ir.syromex.app.GraveProfileActivity;
import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class PageResponseHandler implements Callback {

    public final AttachGuard totalKnown;
    public final Holder totalCount;
    public final Holder pendingPages;
    public final Holder loadedPages;
    public final AttachGuard finished;
    public final List pageUrls;
    public final ResultsCallback callback;
    public final LinkedHashMap results;
    public final Holder pageCounter;
    public final MainActivity activity;

    public PageResponseHandler(ResultsCallback callback,
                               AttachGuard totalKnown, AttachGuard finished, Holder totalCount,
                               Holder pendingPages, Holder loadedPages, Holder pageCounter,
                               MainActivity activity, LinkedHashMap results, List pageUrls) {
        this.totalKnown = totalKnown;
        this.totalCount = totalCount;
        this.pendingPages = pendingPages;
        this.loadedPages = loadedPages;
        this.finished = finished;
        this.pageUrls = pageUrls;
        this.callback = callback;
        this.results = results;
        this.pageCounter = pageCounter;
        this.activity = activity;
    }

    /**
     * The other use of this handler: one page of the grave profile's search dialog (FetchPageAction).
     * These fields are set only by the second constructor; grave stays null for a village page.
     */
    public GraveProfileActivity grave;
    public AlertDialogImpl dialog;
    public LoadState loading;
    public Counter page;
    public ArrayList cache;
    public android.widget.Button more;
    public android.widget.TextView status;
    public Integer expectedId;
    public android.widget.EditText query;
    public ButtonHolder shown;
    public android.widget.ListView list;

    public PageResponseHandler(AlertDialogImpl dialog, GraveProfileActivity grave, LoadState loading, Counter page, boolean sendToken,
                               ArrayList cache, android.widget.Button more, android.widget.TextView status, Integer expectedId,
                               android.widget.EditText query, ButtonHolder shown, android.widget.ListView list) {
        this(null, null, null, null, null, null, null, null, null, null);
        this.dialog = dialog;
        this.grave = grave;
        this.loading = loading;
        this.page = page;
        this.cache = cache;
        this.more = more;
        this.status = status;
        this.expectedId = expectedId;
        this.query = query;
        this.shown = shown;
        this.list = list;
    }

    /**
     * A page of the search dialog: the request is over (loading cleared); unless the dialog is gone,
     * its items join the cache, the page counter moves on, the list is filtered again by the
     * query, "more" stays on while a full page of 50 came, and the expected item is scrolled to.
     * A failed page shows its message and lets "more" try the same page again.
     */
    private Object onSearchPage(ApiResult result) {
        loading.value = false;
        if (!dialog.isShowing() || grave.isFinishing() || grave.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        if (!(result instanceof OkResult)) {
            status.setText(result instanceof ApiError ? ((ApiError) result).message : "");
            more.setEnabled(true);
            return UnitValue.INSTANCE;
        }
        List items = JsonHelpers.toObjectList(0, ((OkResult) result).data);
        cache.addAll(items);
        page.value++;
        GraveProfileActivity.filterVillages(query, shown, cache, list, grave, status);
        boolean full = items.size() >= 50;
        more.setEnabled(full);
        more.setVisibility(full ? android.view.View.VISIBLE : android.view.View.GONE);
        if (expectedId != null) {
            List rows = (List) shown.value;
            for (int i = 0; i < rows.size(); i++) {
                if (((JSONObject) rows.get(i)).optInt("id", -1) == expectedId.intValue()) {
                    list.setSelection(i);
                    break;
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object result) {
        ApiResult apiResult = (ApiResult) result;
        apiResult.getClass();
        if (grave != null) {
            return onSearchPage(apiResult);
        }
        OkResult ok;
        // Any result other than OkResult counts as a failed page: ok stays null and the page adds
        // no items and no total.
        if (apiResult instanceof OkResult) {
            ok = (OkResult) apiResult;
        } else {
            ok = null;
        }
        LinkedHashMap results = this.results;
        Integer pageTotal;
        if (ok != null) {
            Object data = ok.data;
            List items = JsonHelpers.toObjectList(0, data);
            for (JSONObject item : (List<JSONObject>) items) {
                // Items are keyed by the first of these fields that holds a value; when none
                // yields a non-blank string, the item's JSON text is the key, so identical items
                // collapse into one entry.
                String key = JsonHelpers.firstString(item, new String[]{"id", "village_id", "name", "village_name", "title"}, "");
                if (StringUtils.isBlank(key)) {
                    key = item.toString();
                    key.getClass();
                }

                // At most eight entries are kept; once the map holds eight, later items are not
                // stored, even those whose keys are already present.
                if (results.size() < 8) {
                    ProgressActionFactory.put(results, key, item);
                }
            }

            // Objects that may carry the total item count, in order of preference
            ArrayList<JSONObject> candidates = new ArrayList<>();
            JSONObject meta = ok.meta;
            if (meta != null) {
                candidates.add(meta);
            }

            JSONObject root;
            if (data instanceof JSONObject) {
                root = (JSONObject) data;
            } else {
                root = null;
            }

            if (root != null) {
                JSONObject rootMeta = root.optJSONObject("meta");
                if (rootMeta != null) {
                    candidates.add(rootMeta);
                }

                JSONObject pagination = root.optJSONObject("pagination");
                if (pagination != null) {
                    candidates.add(pagination);
                }

                JSONObject summary = root.optJSONObject("summary");
                if (summary != null) {
                    candidates.add(summary);
                }

                // The root object itself is checked last, after its nested meta, pagination and
                // summary objects.
                candidates.add(root);
            }

            Integer reportedTotal = null;
            // The first candidate carrying any listed key wins; e.g. if ok.meta has total=40 and
            // root has total_count=35, the reported total is 40.
            for (JSONObject candidate : candidates) {
                Number number = AccountScreenKt.optIntFromKeys(candidate,
                        "filtered_total", "filtered_count", "total", "total_count", "total_items", "total_records", "records_total", "filteredTotal", "totalCount", "totalItems");
                if (number != null) {
                    reportedTotal = number.intValue();
                    break;
                }
            }

            // Without a reported total the page's item count is used, so a page of 12 items adds
            // 12.
            pageTotal = reportedTotal != null ? reportedTotal.intValue() : items.size();
        } else {
            pageTotal = null;
        }

        AttachGuard totalKnown = this.totalKnown;
        Holder totalCount = this.totalCount;
        // One failed page marks the overall total unknown for the rest of the fetch, since nothing
        // here sets totalKnown back to true.
        if (pageTotal == null) {
            totalKnown.value = false;
        } else {
            totalCount.value = pageTotal.intValue() + totalCount.value;
        }

        this.pendingPages.value--;
        int loaded = ++this.loadedPages.value;
        AttachGuard finished = this.finished;
        List pageUrls = this.pageUrls;
        ResultsCallback callback = this.callback;
        // The finished flag makes the callback fire once, even if more responses arrive after the
        // last expected one; e.g. with three URLs, the third response to arrive triggers it.
        if (!finished.value && loaded == pageUrls.size()) {
            finished.value = true;
            Integer total = totalKnown.value ? Integer.valueOf(totalCount.value) : null;
            Collection values = results.values();
            values.getClass();
            callback.onResult(total, CollectionUtils.toList((Iterable) values));
        } else {
            // The fetch is not complete yet, so the fetcher is re-entered with the same shared
            // state to continue with the remaining pages.
            VillageFetcher.fetchVillagesForCities(callback, totalKnown, finished, this.pendingPages, this.pageCounter, totalCount, this.loadedPages, this.activity, results, pageUrls);
        }

        return Unit.INSTANCE;
    }
}
