package unnamed;

import android.widget.TextView;

import ir.syromex.app.MainActivity;

/** Refreshes the home screen's "about the city" sentence from the latest coverage stats, its names in bold. */
public final class AboutCityRenderer {
    private AboutCityRenderer() {
    }

    /**
     * Rewrites the coverage sentence. cityName is the selected city's label; variationComplete
     * drops the area name; areaHolder may hold a newer area name than the metadata's one;
     * statsHolder holds the current HomeCoverageStats (empty stats when none arrived yet);
     * loadingGuard is true while places are still loading.
     */
    public static void updateAboutCityViews(MainActivity activity, String cityName, boolean variationComplete,
            ButtonHolder areaHolder, ButtonHolder statsHolder, AttachGuard loadingGuard, HomeMetadata metadata) {
        if (metadata == null || metadata.messageView == null) {
            return;
        }
        HomeCoverageStats stats = statsHolder != null && statsHolder.value instanceof HomeCoverageStats
                ? (HomeCoverageStats) statsHolder.value
                : new HomeCoverageStats(null, null, null, null, null);
        String areaName = areaHolder != null && areaHolder.value instanceof String
                ? (String) areaHolder.value
                : metadata.areaName;
        boolean loading = loadingGuard != null && loadingGuard.value;
        TextView view = metadata.messageView;
        // The city and area names stand out in bold.
        view.setText(ActivityHelper2.highlightMatches(activity,
                ActivityHelper2.buildCoverageMessage(activity, cityName, variationComplete, stats, loading, areaName),
                java.util.Arrays.asList(cityName, areaName == null ? "" : areaName)));
    }
}
