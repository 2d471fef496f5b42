/*
 * Answer to the banner categories (kind 0): the categories are kept for the banner list's tabs;
 * when the list is already on screen it is drawn again with them. A failure leaves no categories
 * (only "all").
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class CategoryCallback implements Callback {
    public final MainActivity activity;
    public final long requestStamp;
    public final AppRoute route;
    public final ButtonHolder categories;
    public final ButtonHolder rerender;
    public final int kind;

    public CategoryCallback(MainActivity activity, long requestStamp, AppRoute route, ButtonHolder categories, ButtonHolder rerender, int kind) {
        this.activity = activity;
        this.requestStamp = requestStamp;
        this.route = route;
        this.categories = categories;
        this.rerender = rerender;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (!AppUiHelpers.isCurrentScreen(this.activity, this.requestStamp, this.route)) {
            return UnitValue.INSTANCE;
        }
        this.categories.value = result instanceof OkResult ? JsonUtils2.asListOf(0, ((OkResult) result).data) : java.util.Collections.emptyList();
        Object redraw = this.rerender.value;
        if (redraw instanceof AdBrowseAction) {
            ((AdBrowseAction) redraw).invoke();
        }
        return UnitValue.INSTANCE;
    }
}
