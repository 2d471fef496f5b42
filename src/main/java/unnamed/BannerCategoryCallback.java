/*
 * Handles the answer to a banner-category request for a page. A success that arrives while the
 * same screen (token and route) still shows stores the category list in a shared holder. It then
 * asks the page's banner loader to redraw.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

/**
 * The banner categories for the deceased's page: kept so the banner rows can show their
 * category, then the banners are redrawn with them (if the page still shows).
 */
public final class BannerCategoryCallback implements Callback {
    public final ButtonHolder categories;
    public final MainActivity activity;
    public final long token;
    public final AppRoute route;
    public final LinearLayout list;
    public final ButtonHolder loaded;
    public final TextView title;
    public final AttachGuard loading;
    public final Holder total;
    public final String deceasedName;
    public final String deceasedId;
    public final ButtonHolder loader;

    public BannerCategoryCallback(ButtonHolder categories, MainActivity activity, long token, AppRoute route, LinearLayout list,
            ButtonHolder loaded, TextView title, AttachGuard loading, Holder total, String deceasedName, String deceasedId,
            ButtonHolder loader) {
        this.categories = categories;
        this.activity = activity;
        this.token = token;
        this.route = route;
        this.list = list;
        this.loaded = loaded;
        this.title = title;
        this.loading = loading;
        this.total = total;
        this.deceasedName = deceasedName;
        this.deceasedId = deceasedId;
        this.loader = loader;
    }

    @Override
    public Object invoke(Object result) {
        // A failure, or a page left since the request was sent, returns before any write, so a
        // late answer changes nothing.
        if (!(result instanceof ApiSuccess) || !AppUiHelpers.isCurrentScreen(activity, token, route)) {
            return UnitValue.INSTANCE;
        }
        // Set before render() below, so the redraw uses the new categories.
        categories.value = JsonUtils.toObjectList(0, ((ApiSuccess) result).data);
        // Redraws only when a BannerLoader is stored and no load is running; otherwise only the
        // holder changes.
        if (loader.value instanceof BannerLoader && !loading.value) {
            ((BannerLoader) loader.value).render();
        }
        return UnitValue.INSTANCE;
    }
}
