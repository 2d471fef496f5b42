/*
 * Answer to loading a banner list of the main screen (kind 0 the user's banners, 1 received
 * banners, 2 public banners): the list is shown under its category tabs unless the screen moved
 * on; a failure shows an empty list and the server's message.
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
        NavigationHelper.bindBannerList(this.activity, this.requestStamp, this.route, this.action, this.rerender, this.selected, this.categories, banners);
        return UnitValue.INSTANCE;
    }
}
