/*
 * Reacts to a list and a boolean flag by updating shared UI state holders, then rebuilding the ads
 * section in the given containers. For a category other than "featured" whose filtered list turns
 * out empty, it also starts a single fetch of the newest ads for that category. The pending set
 * records which categories have already triggered that fetch. The holders are shared with
 * bindAdsSection and the SelectionToggleAction callback, so all of them see these updates.
 */
package unnamed;

import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

import java.util.LinkedHashSet;
import java.util.List;

public final class FeaturedToggleHandler implements BinaryFunction {
    public final AttachGuard loadingState;
    public final AttachGuard enabled;
    public final ButtonHolder filtered;
    public final ButtonHolder category;
    public final MainActivity activity;
    public final LinkedHashSet pending;
    public final long userId;
    public final AppRoute session;
    public final FrameLayout container;
    public final LinkedHashSet visited;
    public final FrameLayout footer;

    public FeaturedToggleHandler(AttachGuard attachGuard, AttachGuard attachGuard2, ButtonHolder buttonHolder, ButtonHolder buttonHolder2, MainActivity mainActivity, LinkedHashSet linkedHashSet, long j, AppRoute appRoute, FrameLayout frameLayout, LinkedHashSet linkedHashSet2, FrameLayout frameLayout2) {
        this.loadingState = attachGuard;
        this.enabled = attachGuard2;
        this.filtered = buttonHolder;
        this.category = buttonHolder2;
        this.activity = mainActivity;
        this.pending = linkedHashSet;
        this.userId = j;
        this.session = appRoute;
        this.container = frameLayout;
        this.visited = linkedHashSet2;
        this.footer = frameLayout2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        boolean enabledValue = ((Boolean) obj2).booleanValue();
        list.getClass();
        // The holders are set before any branch, so both bindAdsSection calls read this call's
        // values.
        this.loadingState.value = true;
        this.enabled.value = !enabledValue;
        // When the flag is true, filtered keeps the incoming list; when it is false, filtered
        // becomes hj0.d, and enabled is always the opposite of the flag.
        this.filtered.value = !enabledValue ? hj0.d : list;
        String categoryKey = (String) this.category.value;
        // The "featured" category skips status filtering and goes straight to a plain rebind.
        if (!i21.b(categoryKey, "featured")) {
            List itemsForFeatured = CeremonyHelper.filterCeremoniesByStatus(this.activity, categoryKey, (List) this.filtered.value);
            // add() returns false for a category that is already pending, so each category
            // triggers at most one fetch. For example, the first empty result for category "x"
            // fetches, and a second empty "x" only rebinds.
            if (itemsForFeatured.isEmpty() && this.pending.add(categoryKey)) {
                // The section is rebound before the network request starts, so the current state
                // is shown while the fetch runs, and actionRef receives its result.
                SyromexUiHelpers.bindAdsSection(this.userId, this.session, this.loadingState, this.enabled, this.category, this.filtered, this.container, this.footer, this.activity, this.visited, this.pending);
                MainActivity activityValue = this.activity;
                long userIdValue = this.userId;
                AppRoute sessionValue = this.session;
                SelectionToggleAction actionRef = new SelectionToggleAction(this.pending, categoryKey, this.visited, this.enabled, this.filtered, activityValue, this.category, this.container, this.loadingState, this.footer, userIdValue, sessionValue, 0);
                ActivityHelper3.fetchNewestAds(activityValue, userIdValue, sessionValue, categoryKey, actionRef);
                return kotlin.Unit.INSTANCE;
            }
        }
        SyromexUiHelpers.bindAdsSection(this.userId, this.session, this.loadingState, this.enabled, this.category, this.filtered, this.container, this.footer, this.activity, this.visited, this.pending);
        return kotlin.Unit.INSTANCE;
    }
}
