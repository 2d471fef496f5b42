/*
 * Adapter that forwards scroll-limit and scroll-progress events unchanged to a platform
 * ScrollFeedbackProvider. It creates the provider once for the given NestedScrollView.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements NotificationParser {
    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackWrapper(NestedScrollView nestedScrollView) {
        // One provider is kept per wrapper and reused for every later event.
        this.feedbackProvider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override
    public final void onScrollLimit(int deviceId, int source, int axis, boolean alreadyInProgress) {
        // Arguments pass through unchanged; this adds no filtering.
        this.feedbackProvider.onScrollLimit(deviceId, source, axis, alreadyInProgress);
    }

    @Override
    public final void onScrollProgress(int deviceId, int source, int axis, int displacement) {
        this.feedbackProvider.onScrollProgress(deviceId, source, axis, displacement);
    }
}
