package unnamed;

import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

/** Draws the home screen's coverage statistics into their container. */
public final class CoverageRenderer {
    private CoverageRenderer() {
    }

    /** Replaces the container's content with the stats grid for these counts. */
    public static void showCoverage(MainActivity activity, FrameLayout container, HomeCoverageStats stats) {
        if (container == null || stats == null) {
            return;
        }
        ActivityHelper2.showCoverageStats(activity, container, stats);
    }
}
