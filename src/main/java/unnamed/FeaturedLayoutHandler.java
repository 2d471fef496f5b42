/*
 * Callback that takes an ApiResult and fills a FrameLayout, in one of three ways picked by type.
 * Every branch first checks isCurrentScreen with the stored activity, account id and route, so a
 * result that arrives after the user has left that screen changes nothing. Branch 0 renders the
 * first item of a successful result, branch 1 shows a mosque list, and any other type shows a
 * banner carousel.
 */
package unnamed;

import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

public final class FeaturedLayoutHandler implements Callback {
    public final int type;
    public final MainActivity activity;
    public final long accountId;
    public final AppRoute session;
    public final FrameLayout layout;

    public FeaturedLayoutHandler(MainActivity mainActivity, long j, AppRoute appRoute, FrameLayout frameLayout, int i) {
        this.type = i;
        this.activity = mainActivity;
        this.accountId = j;
        this.session = appRoute;
        this.layout = frameLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FrameLayout frameLayout = this.layout;
        AppRoute appRoute = this.session;
        long j = this.accountId;
        MainActivity mainActivity = this.activity;
        // The cast fails with ClassCastException for anything other than an ApiResult, and
        // getClass() in each branch throws on a null result.
        ApiResult apiResult = (ApiResult) obj;
        switch (i) {
            case 0:
                apiResult.getClass();
                if (AppUiHelpers.isCurrentScreen(mainActivity, j, appRoute) && (apiResult instanceof OkResult)) {
                    // pickItem(0, data) takes the item at position 0 of the response data, and
                    // only OkResult reaches this line. Other result kinds are ignored without any
                    // message.
                    ActivityHelper2.renderItems(frameLayout, mainActivity, JsonUtils.pickItem(0, ((OkResult) apiResult).data));
                }
                return unit;
            case 1:
                apiResult.getClass();
                // This branch covers every outcome on a live screen. A success shows the picked
                // item, an ApiError shows the list with hj0.d instead, and any other result kind
                // calls ErrorReporter.fail() and makes invoke return null in place of kotlin.Unit.INSTANCE.
                if (AppUiHelpers.isCurrentScreen(mainActivity, j, appRoute)) {
                    if (apiResult instanceof OkResult) {
                        ActivityHelper3.showMosqueList(mainActivity, frameLayout, JsonUtils.pickItem(0, ((OkResult) apiResult).data), false);
                    } else if (apiResult instanceof ApiError) {
                        ActivityHelper3.showMosqueList(mainActivity, frameLayout, hj0.d, false);
                    } else {
                        ErrorReporter.fail();
                        unit = null;
                    }
                }
                return unit;
            default:
                apiResult.getClass();
                if (AppUiHelpers.isCurrentScreen(mainActivity, j, appRoute) && (apiResult instanceof OkResult)) {
                    BannerUtils.showBannerCarousel(frameLayout, mainActivity, i21.s(((OkResult) apiResult).data));
                }
                return unit;
        }
    }
}
