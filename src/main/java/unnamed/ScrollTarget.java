/*
 * A horizontal scroller over one row of items (tab strips, chip rows) that can bring the item at
 * a given position into view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class ScrollTarget extends HorizontalScrollView {
    public ScrollTarget(Context context) {
        super(context);
    }

    /**
     * Scrolls so that the row's child at position is fully visible; an out-of-range position does
     * nothing.
     */
    public void scrollToPosition(int position) {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup row = (ViewGroup) getChildAt(0);
        if (position < 0 || position >= row.getChildCount()) {
            return;
        }
        View item = row.getChildAt(position);
        int left = item.getLeft();
        int right = item.getRight();
        int visibleLeft = getScrollX();
        int visibleRight = visibleLeft + getWidth() - getPaddingLeft() - getPaddingRight();
        if (left < visibleLeft) {
            smoothScrollTo(left, 0);
        } else if (right > visibleRight) {
            smoothScrollTo(right - (visibleRight - visibleLeft), 0);
        }
    }

    /**
     * Runs one scroll step on this row (as Compose's ScrollableState.scroll runs its block); the
     * priority ranks code against user scrolls there, and only code scrolls through here.
     */
    public void scroll(Object priority, Runnable step) {
        step.run();
    }

    /** The packed offset (x in the upper 32 bits, y 0 in the lower) of a horizontal amount. */
    public long offsetOf(float value) {
        return ((long) Float.floatToRawIntBits(value) << 32) | (Float.floatToRawIntBits(0f) & 0xFFFFFFFFL);
    }
}
