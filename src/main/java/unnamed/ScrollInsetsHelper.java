/*
 * Picks a helper for a NestedScrollView by platform level: ScrollFeedbackWrapper wrapping the view
 * on API 35 and later, otherwise a SharingStrategy built with 0 that never receives the view.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollInsetsHelper {

    public final NotificationParser helper;

    public ScrollInsetsHelper(final NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.helper = new ScrollFeedbackWrapper(nestedScrollView);
            return;
        }
        this.helper = new SharingStrategy(0);
    }
}
