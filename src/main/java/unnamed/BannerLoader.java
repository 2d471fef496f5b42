/*
 * Pages through the banners made for one deceased from /v1/banners into a vertical list. All
 * paging state lives in holders passed in and shared with the caller. loading and exhausted gate
 * requests, page holds the next page number, total the server's count, loaded the growing list,
 * and categories the lookup for category titles. invoke sends one request, and its callback
 * appends the page, updates the counters and calls render, which rebuilds every row from the whole
 * list. The "more" row calls whatever self holds, so self must hold an Invokable before a render
 * can leave pages remaining.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads the banners (condolence banners) made for a deceased, a page at a time, into the
 * deceased's page: each call asks for the next page unless one is loading or all are loaded,
 * and the list is redrawn with a "more" button while pages remain. Answers for a page the user
 * has left are dropped.
 */
public final class BannerLoader implements Invokable {
    /**
     * Sent as per_page, and also the fallback test when no meta comes back: a full page of 10
     * means another may follow.
     */
    public static final int PAGE_SIZE = 10;

    public final long token;
    public final AppRoute route;
    public final AttachGuard exhausted;
    public final AttachGuard loading;
    public final Holder page;
    public final Holder total;
    public final ButtonHolder loaded;
    public final ButtonHolder categories;
    public final ButtonHolder self;
    public final LinearLayout list;
    public final TextView title;
    public final MainActivity activity;
    public final String deceasedId;
    public final String deceasedName;

    public BannerLoader(long token, AppRoute route, AttachGuard exhausted, AttachGuard loading, Holder page, Holder total,
            ButtonHolder loaded, ButtonHolder categories, ButtonHolder self, LinearLayout list, TextView title,
            MainActivity activity, String deceasedId, String deceasedName) {
        this.token = token;
        this.route = route;
        this.exhausted = exhausted;
        this.loading = loading;
        this.page = page;
        this.total = total;
        this.loaded = loaded;
        this.categories = categories;
        this.self = self;
        this.list = list;
        this.title = title;
        this.activity = activity;
        this.deceasedId = deceasedId;
        this.deceasedName = deceasedName;
    }

    @Override
    public Object invoke() {
        // A repeated call while a request is in flight, or after the last page, does nothing; a
        // null or blank id never sends a request.
        if (loading.value || exhausted.value || deceasedId == null || deceasedId.trim().isEmpty()) {
            return UnitValue.INSTANCE;
        }
        // Set before sending so that taps during the request are ignored; it is cleared only in
        // the callback.
        loading.value = true;
        LinkedHashMap params = new LinkedHashMap();
        params.put("deceased_id", deceasedId);
        // A page holder still at 0 is sent as page 1.
        params.put("page", Math.max(1, page.value));
        params.put("per_page", PAGE_SIZE);
        activity.getSessionHolder().get("/v1/banners", params, false, new Callback() {
            @Override
            public Object invoke(Object result) {
                if (!AppUiHelpers.isCurrentScreen(activity, token, route)) {
                    return UnitValue.INSTANCE;
                }
                // A failed answer only clears loading and redraws, so page is unchanged and the
                // "more" row asks for the same page again.
                loading.value = false;
                if (result instanceof ApiSuccess) {
                    List items = JsonUtils.toObjectList(0, ((ApiSuccess) result).data);
                    List all = (List) loaded.value;
                    if (all == null) {
                        all = new ArrayList();
                        loaded.value = all;
                    }
                    all.addAll(items);
                    JSONObject meta = result instanceof OkResult ? ((OkResult) result).meta : null;
                    // Without meta, total is just the loaded count, e.g. 10 after the first full
                    // page.
                    total.value = meta != null ? meta.optInt("total", all.size()) : all.size();
                    boolean more = meta != null ? meta.optBoolean("has_more", false) : items.size() >= PAGE_SIZE;
                    // Without meta, 10 items give more = true and 7 give false; an empty page ends
                    // paging even if has_more says true.
                    exhausted.value = !more || items.isEmpty();
                    // Example: page 1 (or 0) becomes 2 for the next call.
                    page.value = Math.max(1, page.value) + 1;
                }
                render();
                return UnitValue.INSTANCE;
            }
        });
        return UnitValue.INSTANCE;
    }

    /** The category title of a banner, from the loaded category list. */
    private String categoryTitle(JSONObject banner) {
        Object value = categories.value;
        // Before the categories have loaded, every banner gets an empty category title, so its row
        // shows the text alone.
        if (!(value instanceof List)) {
            return "";
        }
        String id = banner.optString("category_id", "");
        for (Object item : (List) value) {
            if (item instanceof JSONObject && id.equals(((JSONObject) item).optString("id", ""))) {
                return JsonUtils.optString((JSONObject) item, new String[]{"title", "name"}, "");
            }
        }
        return "";
    }

    /** Redraws the loaded banners; the list and its title stay hidden while there are none. */
    public void render() {
        // A holder that is not a list counts as empty, which hides both the list and its title.
        List all = loaded.value instanceof List ? (List) loaded.value : new ArrayList();
        list.removeAllViews();
        boolean any = !all.isEmpty();
        list.setVisibility(any ? View.VISIBLE : View.GONE);
        title.setVisibility(any ? View.VISIBLE : View.GONE);
        if (!any) {
            return;
        }
        // The count shown is the larger of the server total and the loaded size, in Persian
        // digits.
        title.setText("\u0628\u0646\u0631\u0647\u0627\u06cc \u062a\u0633\u0644\u06cc\u062a (" + PersianInputUtils.toPersianDigits(Integer.valueOf(Math.max(total.value, all.size()))) + ")");
        for (Object item : all) {
            if (!(item instanceof JSONObject)) {
                continue;
            }
            JSONObject banner = (JSONObject) item;
            LinearLayout row = AppUiHelpers.createVerticalLayout(activity, 10);
            row.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.dividerColorInt, ResourceIds.surfaceColorInt, 10));
            // The heading uses the first of these keys the banner has, else the deceased's name,
            // else empty.
            String heading = JsonUtils.optString(banner, new String[]{"title", "sender_name", "name"}, deceasedName == null ? "" : deceasedName);
            row.addView(AppUiHelpers.createTextView(activity, heading, 13F, ResourceIds.textPrimary, Gravity.RIGHT, true));
            String category = categoryTitle(banner);
            String text = JsonUtils.optString(banner, new String[]{"text", "message", "body"}, "");
            // Both present gives "category • text", one gives that one alone, and neither leaves
            // the row without a second line.
            String line = category.isEmpty() ? text : (text.isEmpty() ? category : category + " \u2022 " + text);
            if (!line.isEmpty()) {
                row.addView(AppUiHelpers.createTextView(activity, line, 12F, Colors.textBody, Gravity.RIGHT, false));
            }
            AppUiHelpers.addViewWithDefaults(activity, list, row, 0, 0, 8);
        }
        // Shown only while pages remain; a click on it runs self again, and the guards in invoke
        // drop repeats.
        if (!exhausted.value) {
            TextView more = AppUiHelpers.createRetryMessageView(activity, "\u0628\u0646\u0631\u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631",
                    (View.OnClickListener) v -> ((Invokable) self.value).invoke());
            list.addView(more);
        }
    }
}
