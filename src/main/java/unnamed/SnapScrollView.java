/*
 * Keeps one child of the horizontal content centered across size changes. onSizeChanged records
 * which child sat nearest the old viewport center. The layout that follows then scrolls that child
 * back to the center of the new width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class SnapScrollView extends SnappingHorizontalScrollView {
    /**
     * Width seen at the last recentering; onLayout recenters only when the width differs, so
     * ordinary layouts keep the user's scroll position.
     */
    public int lastWidth;
    public int snapIndex;

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getWidth() != this.lastWidth) {
            this.lastWidth = getWidth();
            View child = getChildAt(0);
            ViewGroup container = null;
            if (child instanceof ViewGroup) {
                container = (ViewGroup) child;
            }
            if (container != null && container.getChildCount() != 0) {
                // snapIndex is clamped to the real child range. Example: a child at left 300 with
                // width 100 has center 350; a 200-wide view wants scroll 250, which stays 250 when
                // the content is 1000 wide, since the upper limit is 800.
                View target = container.getChildAt(AppHelpers.coerceInInt(this.snapIndex, 0, container.getChildCount() - 1));
                int center = target.getLeft() + (target.getWidth() / 2);
                int desired = center - (getWidth() / 2);
                scrollTo(AppHelpers.coerceInInt(desired, 0, Math.max(0, container.getWidth() - getWidth())), 0);
            }
        }
    }

    @Override // android.widget.HorizontalScrollView, android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        Integer minIndex;
        View child = getChildAt(0);
        ViewGroup viewGroup = null;
        if (child instanceof ViewGroup) {
            viewGroup = (ViewGroup) child;
        }
        // Skipped on the first sizing, when oldw is 0, and when there are no children, so
        // snapIndex keeps its previous value.
        if (oldw > 0 && viewGroup != null && viewGroup.getChildCount() > 0) {
            int scroll = getScrollX() + (oldw / 2);
            // Pick the child whose center is closest to the previous viewport center.
            Iterator it = AppHelpers.until(0, viewGroup.getChildCount()).iterator();
            if (!it.hasNext()) {
                minIndex = null;
            } else {
                Object minElem = it.next();
                if (!it.hasNext()) {
                    minIndex = (Integer) minElem;
                } else {
                    View child2 = viewGroup.getChildAt(((Number) minElem).intValue());
                    int dist = Math.abs((child2.getLeft() + (child2.getWidth() / 2)) - scroll);
                    do {
                        Object e = it.next();
                        View child3 = viewGroup.getChildAt(((Number) e).intValue());
                        int dist2 = Math.abs((child3.getLeft() + (child3.getWidth() / 2)) - scroll);
                        // The strict comparison keeps the earlier child when two distances tie.
                        if (dist > dist2) {
                            minElem = e;
                            dist = dist2;
                        }
                    } while (it.hasNext());
                    minIndex = (Integer) minElem;
                }
            }
            this.snapIndex = minIndex != null ? minIndex.intValue() : 0;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public SnapScrollView(Context context) {
        super(context);
    }

    /** Centers the child at index and keeps it as the one recentered after a size change. */
    public final void snapTo(int index) {
        this.snapIndex = index;
        scrollToChild(index);
    }

    /** Scrolls to the page (child) at index, as the auto-scroll task advances. */
    public final void scrollToPage(int index) {
        snapTo(index);
    }
}
