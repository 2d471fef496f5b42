/*
 * View model of the deceased search panel. uiState holds the form (name, father's name, death
 * date) with the loading and has-results flags; contentState holds the ContentState that
 * StateRenderer draws. submitSearch checks that the name has at least 3 letters, then sends
 * GET /v1/deceased/search (q, father_name, death_date when set, page, per_page 20) and turns the
 * reply into a results, error, unavailable or validation state. A newer search or the panel's
 * detach drops the reply of an older one. The panel's scroll position is kept in savedScrollY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeceasedSearchViewModel {
    public static final int PER_PAGE = 20;

    private final ApiGateway api;
    private final MutableStateFlow<DeceasedSearchState> state =
            StateFlowKt.MutableStateFlow(new DeceasedSearchState(new DeceasedQuery("", "", ""), false, false));
    /** The form state, read by the panel (uiState.flow.getValue()). */
    public final StateHolder uiState = new StateHolder(state);
    /** What the panel draws; the panel's attach job collects it into StateRenderer kind 1. */
    public final StateCollector contentState = new StateCollector(idle());
    /** Scroll position of the panel's scroll view, saved on detach while results are shown. */
    public int savedScrollY;

    /** The request in flight, cancelled when a newer one starts or the panel detaches. */
    private RequestHandle request;
    /** Bumped for every search, so a late reply of an older search is dropped. */
    private long generation;

    public DeceasedSearchViewModel(ApiGateway api) {
        this.api = api;
    }

    private static ContentState idle() {
        return new ContentState(false, Collections.<DeceasedEntry>emptyList(), 0, 0, 0, false, false, false, null);
    }

    private DeceasedSearchState current() {
        return state.getValue();
    }

    public void updateForm(String name, String fatherName) {
        DeceasedSearchState now = current();
        state.setValue(new DeceasedSearchState(new DeceasedQuery(name, fatherName, now.form.date), now.isLoading, now.hasResults));
    }

    /** Sets the death date (an ISO date); null clears it. */
    public void setDeathDate(String isoDate) {
        DeceasedSearchState now = current();
        state.setValue(new DeceasedSearchState(new DeceasedQuery(now.form.name, now.form.father, isoDate == null ? "" : isoDate), now.isLoading, now.hasResults));
    }

    /** Searches with the current form and shows the given page (1 is the first). */
    public void submitSearch(int page) {
        DeceasedQuery form = current().form;
        String name = form.name.trim();
        cancelRequest();
        final long searchId = ++generation;
        if (name.codePointCount(0, name.length()) < 3) {
            state.setValue(new DeceasedSearchState(form, false, false));
            contentState.setValue(new ContentState(false, Collections.<DeceasedEntry>emptyList(), 0, 0, 0, false, true, false, null));
            return;
        }
        final int requestedPage = Math.max(1, page);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("search_version", 2);
        params.put("q", name);
        params.put("father_name", form.father.trim());
        // A blank date is left out of the query (null values are skipped by the client).
        params.put("death_date", form.date.trim().isEmpty() ? null : form.date);
        params.put("page", requestedPage);
        params.put("per_page", PER_PAGE);
        state.setValue(new DeceasedSearchState(form, true, false));
        contentState.setValue(new ContentState(true, Collections.<DeceasedEntry>emptyList(), 0, requestedPage, 0, false, false, false, null));
        request = api.get("/v1/deceased/search", params, false, new Callback() {
            @Override
            public Object invoke(Object result) {
                if (searchId == generation) {
                    request = null;
                    showResult((ApiResult) result, requestedPage);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    private void showResult(ApiResult result, int page) {
        DeceasedQuery form = current().form;
        if (result instanceof ApiError) {
            ApiError error = (ApiError) result;
            boolean offline = ApiClient.offlineErrorCodes.contains(error.code);
            state.setValue(new DeceasedSearchState(form, false, false));
            contentState.setValue(new ContentState(false, Collections.<DeceasedEntry>emptyList(), 0, 0, 0, false, false, offline, offline ? null : error.message));
            return;
        }
        Object body = result instanceof ApiSuccess ? ((ApiSuccess) result).data : null;
        ContentState shown = parse(body, page);
        if (shown == null) {
            state.setValue(new DeceasedSearchState(form, false, false));
            contentState.setValue(new ContentState(false, Collections.<DeceasedEntry>emptyList(), 0, 0, 0, false, false, false,
                    "\u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a."));
            return;
        }
        state.setValue(new DeceasedSearchState(form, false, true));
        contentState.setValue(shown);
    }

    /**
     * The reply's items (each an object with positive id and last_ad_id) and its pagination
     * (total matches, total_pages at least 1), or null when the reply has another shape.
     */
    private static ContentState parse(Object body, int page) {
        if (!(body instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) body;
        JSONArray items = json.optJSONArray("items");
        if (json.optInt("search_version") != 2 || items == null) {
            return null;
        }
        List<DeceasedEntry> entries = new ArrayList<>();
        for (int index = 0; index < items.length(); index++) {
            JSONObject item = items.optJSONObject(index);
            if (item == null || item.optLong("id") <= 0L || item.optLong("last_ad_id") <= 0L) {
                return null;
            }
            entries.add(new DeceasedEntry(item.optLong("id"), item.optLong("last_ad_id"), item.optString("mot_flname"),
                    item.optString("mot_fathername"), item.optString("mot_die_date"), item.optString("thumbnail_url"),
                    item.optString("image_url"), item.optString("last_ceremony_date"), item.optString("city_name")));
        }
        JSONObject pagination = json.optJSONObject("pagination");
        if (pagination == null) {
            pagination = new JSONObject();
        }
        int totalPages = Math.max(1, pagination.optInt("total_pages", 1));
        return new ContentState(false, entries, pagination.optInt("total"), page, totalPages, true, false, false, null);
    }

    private void cancelRequest() {
        RequestHandle running = request;
        request = null;
        if (running != null) {
            running.cancel();
        }
    }

    /** The panel left the screen: the search in flight is dropped and its loading state ended. */
    public void onViewDetached() {
        if (request == null) {
            return;
        }
        cancelRequest();
        generation++;
        DeceasedSearchState now = current();
        state.setValue(new DeceasedSearchState(now.form, false, now.hasResults));
        contentState.setValue(idle());
    }
}
