/*
 * Answer to loading a banner list of the main screen (kind 0 the user's banners, 1 received
 * banners, 2 public banners): the list is shown under its category tabs unless the screen moved
 * on; a failure shows an empty list and the server's message. Kinds 0 and 1 hand the list to the
 * first commit's SelectCityTask (modes 0 and 1), whose mode 0 keeps the paid banners alone.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.Collections;
import java.util.List;

public final class BannerListCallback implements Callback {
    public final MainActivity activity;
    public final long requestStamp;
    public final AppRoute route;
    public final String action;
    public final ButtonHolder rerender;
    public final ButtonHolder selected;
    public final ButtonHolder categories;
    public final int kind;

    public BannerListCallback(MainActivity activity, long requestStamp, AppRoute route, String action, ButtonHolder rerender,
                              ButtonHolder selected, ButtonHolder categories, int kind) {
        this.activity = activity;
        this.requestStamp = requestStamp;
        this.route = route;
        this.action = action;
        this.rerender = rerender;
        this.selected = selected;
        this.categories = categories;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        List banners;
        if (result instanceof List) {
            banners = (List) result;
        } else {
            banners = Collections.emptyList();
            if (result instanceof ApiError && AppUiHelpers.isCurrentScreen(this.activity, this.requestStamp, this.route)) {
                UiHelper.showToast(this.activity, ((ApiError) result).message);
            }
        }
        if (this.kind < 2) {
            // The user's and received banners: the first commit's SelectCityTask modes 0 and 1 (mode 0 lists paid banners only).
            return new SelectCityTask(this.activity, this.requestStamp, this.route, this.action, this.rerender, this.selected, this.categories, this.kind).invoke(banners);
        }
        NavigationHelper.bindBannerList(this.activity, this.requestStamp, this.route, this.action, this.rerender, this.selected, this.categories, banners);
        return UnitValue.INSTANCE;
    }
}
