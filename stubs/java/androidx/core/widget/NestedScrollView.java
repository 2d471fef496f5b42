/*
 * Stand-in for androidx.core's NestedScrollView: a vertical scroll view (the platform
 * ScrollView, which also takes part in nested scrolling). v(dx, dy, false) is the shipped
 * build's smoothScrollBy.
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    /**
     * The shipped build's scroll-change setter, whose listener type was renamed ScrollListener: a
     * listener that is also a View.OnScrollChangeListener gets the changes; null removes it.
     */
    public void setOnScrollChangeListener(unnamed.ScrollListener listener) {
        setOnScrollChangeListener(listener instanceof android.view.View.OnScrollChangeListener ? (android.view.View.OnScrollChangeListener) listener : null);
    }

    /** Scrolls by (dx, dy): smoothly, or at once when withoutAnimation is set. */
    public void v(int dx, int dy, boolean withoutAnimation) {
        if (getChildCount() == 0) {
            return;
        }
        if (withoutAnimation) {
            scrollBy(dx, dy);
        } else {
            smoothScrollBy(dx, dy);
        }
    }
}
