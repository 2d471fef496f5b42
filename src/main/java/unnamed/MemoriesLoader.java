/*
 * Starts loading one page of the memory gallery for deceasedKey into container, guarded so that
 * only one request runs at a time. load() marks pageState busy, shows a loading caption when
 * fetching the first page, and requests the memories endpoint with the current page number.
 * MediaGalleryCallback receives all the shared holders to handle the response.
 */
package unnamed;

import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;

public class MemoriesLoader implements ActionSupplier {
    public final AttachGuard pageState;
    public final Holder pagination;
    public final LinearLayout container;
    public final MainActivity activity;
    public final String deceasedKey;
    public final long userId;
    public final AppRoute listener;
    public final ArrayList items;
    public final ButtonHolder adapter;

    public MemoriesLoader(AttachGuard pageState, Holder pagination, LinearLayout container,
            MainActivity activity, String deceasedKey, long userId, AppRoute listener,
            ArrayList items, ButtonHolder adapter) {
        this.pageState = pageState;
        this.pagination = pagination;
        this.container = container;
        this.activity = activity;
        this.deceasedKey = deceasedKey;
        this.userId = userId;
        this.listener = listener;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public final Object load() {
        AttachGuard pageState = this.pageState;
        // A call while pageState.value is true does nothing. The flag is not cleared here;
        // MediaGalleryCallback receives pageState.
        if (!pageState.value) {
            pageState.value = true;
            Holder pagination = this.pagination;
            int page = pagination.value;
            LinearLayout container = this.container;
            MainActivity activity = this.activity;
            // Only page 1 clears the container, so later pages are added after the existing items.
            if (page == 1) {
                container.removeAllViews();
                TextView caption = UiFactory.createCaption(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u06af\u0627\u0644\u0631\u06cc\u2026", 0.0f, 0, 28);
                UiFactory.addViewWithSpacing(container, caption, 0, 0, 0, 28);
            }
            String key = this.deceasedKey;
            // Throws NullPointerException on a null key before the request is built.
            key.getClass();
            // Uri.encode escapes the key so characters such as / stay inside one path segment.
            // Pages are requested 20 items at a time.
            RegexUtils.request(activity.getSessionHolder(), "/v1/deceased/" + Uri.encode(key) + "/memories", CapacityUtils.combine(new CityItem("page", pagination.value), new CityItem("per_page", 20)), false, new MediaGalleryCallback(activity, this.userId, this.listener, pageState, this.items, container, pagination, this.adapter), 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
