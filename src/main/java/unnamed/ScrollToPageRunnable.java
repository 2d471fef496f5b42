/*
 * Posted after a tab strip is laid out: scrolls the strip so that the tab at the selected
 * position is centred where possible.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public final class ScrollToPageRunnable implements Runnable {
    public final int kind;
    public final HorizontalScrollView view;
    public final Object position;

    /**
     * position is the index itself or a holder whose value is the index at run time.
     */
    public ScrollToPageRunnable(int kind, HorizontalScrollView view, Object position) {
        this.kind = kind;
        this.view = view;
        this.position = position;
    }

    public ScrollToPageRunnable(int kind, HorizontalScrollView view, int position) {
        this(kind, view, Integer.valueOf(position));
    }

    @Override
    public final void run() {
        int index = this.position instanceof Holder ? ((Holder) this.position).value : ((Number) this.position).intValue();
        if (this.view.getChildCount() == 0 || !(this.view.getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup row = (ViewGroup) this.view.getChildAt(0);
        if (index < 0 || index >= row.getChildCount()) {
            return;
        }
        View tab = row.getChildAt(index);
        int target = tab.getLeft() - (this.view.getWidth() - tab.getWidth()) / 2;
        this.view.smoothScrollTo(Math.max(0, target), 0);
    }
}
