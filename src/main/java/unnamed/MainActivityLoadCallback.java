/*
 * Handles coverage stats loaded for the main screen. A result that arrives after the user has left
 * that screen is ignored. Otherwise the stats are stored, the guard is cleared, the about-city
 * views are refreshed and the coverage is drawn into the container.
 */
package unnamed;

import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

public final class MainActivityLoadCallback implements Callback {
    public final MainActivity activity;
    public final long generation;
    public final AppRoute route;
    public final ButtonHolder resultHolder;
    public final AttachGuard guard;
    public final FrameLayout container;
    public final String label;
    public final boolean flag;
    public final ButtonHolder secondaryHolder;
    public final HomeMetadata metadata;

    public MainActivityLoadCallback(MainActivity activity, long generation, AppRoute route, ButtonHolder resultHolder, AttachGuard guard, FrameLayout container, String label, boolean flag, ButtonHolder secondaryHolder, HomeMetadata metadata) {
        this.activity = activity;
        this.generation = generation;
        this.route = route;
        this.resultHolder = resultHolder;
        this.guard = guard;
        this.container = container;
        this.label = label;
        this.flag = flag;
        this.secondaryHolder = secondaryHolder;
        this.metadata = metadata;
    }

    @Override
    public final Object onLoaded(Object obj) {
        HomeCoverageStats coverageStats = (HomeCoverageStats) obj;
        coverageStats.getClass();
        MainActivity activity = this.activity;
        // The generation and route must still match the current screen; stale results return
        // without touching the holders or views.
        if (!DialogUtils.isCurrentScreen(activity, this.generation, this.route)) {
            return UnitValue.INSTANCE;
        }
        // The holder and guard are updated before updateAboutCityViews, which receives them and so
        // sees the new stats and the cleared guard.
        this.resultHolder.value = coverageStats;
        this.guard.value = false;
        AboutCityRenderer.updateAboutCityViews(activity, this.label, this.flag, this.secondaryHolder, this.resultHolder, this.guard, this.metadata);
        CoverageRenderer.showCoverage(activity, this.container, coverageStats);
        return UnitValue.INSTANCE;
    }
}
