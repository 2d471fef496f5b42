package unnamed;

import android.net.Uri;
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
 * Loads the deceased's gallery (shared memories with their photos), a page at a time, into the
 * deceased's page, with a "more" button while pages remain. A photo opens full size on tap.
 * Answers for a page the user has left are dropped.
 */
public final class GalleryLoader implements Invokable {
    public static final int PAGE_SIZE = 10;

    public final AttachGuard loading;
    public final Holder page;
    public final LinearLayout list;
    public final MainActivity activity;
    public final String deceasedId;
    public final long token;
    public final AppRoute route;
    public final ArrayList items;
    public final ButtonHolder self;
    private boolean exhausted;

    public GalleryLoader(AttachGuard loading, Holder page, LinearLayout list, MainActivity activity, String deceasedId,
            long token, AppRoute route, ArrayList items, ButtonHolder self) {
        this.loading = loading;
        this.page = page;
        this.list = list;
        this.activity = activity;
        this.deceasedId = deceasedId;
        this.token = token;
        this.route = route;
        this.items = items;
        this.self = self;
    }

    @Override
    public Object invoke() {
        if (loading.value || exhausted) {
            return UnitValue.INSTANCE;
        }
        if (deceasedId == null || deceasedId.trim().isEmpty()) {
            exhausted = true;
            render();
            return UnitValue.INSTANCE;
        }
        loading.value = true;
        LinkedHashMap params = new LinkedHashMap();
        params.put("page", Math.max(1, page.value));
        params.put("per_page", PAGE_SIZE);
        activity.getSessionHolder().get("/v1/deceased/" + Uri.encode(deceasedId.trim()) + "/memories", params, false, new Callback() {
            @Override
            public Object invoke(Object result) {
                if (!AppUiHelpers.isCurrentScreen(activity, token, route)) {
                    return UnitValue.INSTANCE;
                }
                loading.value = false;
                if (result instanceof ApiSuccess) {
                    List received = JsonUtils.toObjectList(0, ((ApiSuccess) result).data);
                    items.addAll(received);
                    JSONObject meta = result instanceof OkResult ? ((OkResult) result).meta : null;
                    boolean more = meta != null ? meta.optBoolean("has_more", false) : received.size() >= PAGE_SIZE;
                    exhausted = !more || received.isEmpty();
                    page.value = Math.max(1, page.value) + 1;
                } else {
                    exhausted = true;
                }
                render();
                return UnitValue.INSTANCE;
            }
        });
        return UnitValue.INSTANCE;
    }

    private void render() {
        list.removeAllViews();
        if (items.isEmpty()) {
            list.addView(AppUiHelpers.createTextView(activity,
                    "\u0647\u0646\u0648\u0632 \u062a\u0635\u0648\u06cc\u0631 \u06cc\u0627 \u062e\u0627\u0637\u0631\u0647\u200c\u0627\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                    13F, Colors.textBody, Gravity.CENTER, false));
        }
        for (Object item : items) {
            if (!(item instanceof JSONObject)) {
                continue;
            }
            JSONObject memory = (JSONObject) item;
            LinearLayout row = AppUiHelpers.createVerticalLayout(activity, 8);
            String author = JsonUtils.optString(memory, new String[]{"author", "author_name", "user_name"}, "");
            if (!author.isEmpty()) {
                row.addView(AppUiHelpers.createTextView(activity, author, 12F, ResourceIds.captionTextRes, Gravity.RIGHT, true));
            }
            String content = JsonUtils.optString(memory, new String[]{"content", "text", "caption"}, "");
            if (!content.isEmpty()) {
                row.addView(AppUiHelpers.createTextView(activity, content, 13F, ResourceIds.textPrimary, Gravity.RIGHT, false));
            }
            String image = JsonUtils.optString(memory, new String[]{"image_url", "url", "media_url"}, "");
            if (!image.isEmpty()) {
                TextView open = AppUiHelpers.createRetryMessageView(activity, "\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0635\u0648\u06cc\u0631",
                        (View.OnClickListener) v -> ActivityHelper.openUri(activity, image));
                row.addView(open);
            }
            AppUiHelpers.addViewWithDefaults(activity, list, row, 0, 0, 6);
        }
        if (!exhausted && !items.isEmpty()) {
            list.addView(AppUiHelpers.createRetryMessageView(activity, "\u0645\u0648\u0627\u0631\u062f \u0628\u06cc\u0634\u062a\u0631",
                    (View.OnClickListener) v -> ((Invokable) self.value).invoke()));
        }
    }
}
