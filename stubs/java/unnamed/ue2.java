/*
 * Stand-in for Material's TabLayout (renamed) as the deceased tabs use it: a horizontal strip (g)
 * of tab views, the tab list (e, with e() making a new tab), the selected position (d), tab mode
 * (E) and gravity (B), the selection listeners (N), and a selection indicator drawn under the
 * selected tab. Selecting a tab (g(tab), or a click on its view) updates the views' selected
 * state and tells the listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ue2 extends HorizontalScrollView {
    /** Tab selection listener (OnTabSelectedListener). */
    public interface TabListener {
        void onTabSelected(re2 tab);

        void onTabUnselected(re2 tab);

        void onTabReselected(re2 tab);
    }

    public final ArrayList<re2> e = new ArrayList<>();
    public int d = -1;
    public final LinearLayout g;
    public int E;
    public int B;
    public final ArrayList<TabListener> N = new ArrayList<>();
    private Drawable indicator;
    private int indicatorHeight;
    private boolean indicatorFullWidth = true;
    private ColorStateList rippleColor;

    public ue2(Context context) {
        super(context);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        g = new LinearLayout(context);
        g.setOrientation(LinearLayout.HORIZONTAL);
        addView(g, new LayoutParams(-1, -1));
    }

    /** A new tab owned by this layout, not yet added. */
    public re2 e() {
        return new re2(this);
    }

    public void setTabMode(int mode) {
        E = mode;
    }

    public void setTabGravity(int gravity) {
        B = gravity;
    }

    public void setTabRippleColor(ColorStateList color) {
        rippleColor = color;
    }

    public void setSelectedTabIndicator(Drawable drawable) {
        indicator = drawable;
        invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setTabIndicatorFullWidth(boolean fullWidth) {
        indicatorFullWidth = fullWidth;
        invalidate();
    }

    /** Selects tab (null clears the selection) and tells the listeners. */
    public void g(re2 tab) {
        re2 current = d >= 0 && d < e.size() ? e.get(d) : null;
        ArrayList<TabListener> listeners = new ArrayList<>(N);
        if (current == tab) {
            if (tab != null) {
                for (TabListener listener : listeners) {
                    listener.onTabReselected(tab);
                }
            }
            return;
        }
        if (current != null) {
            for (TabListener listener : listeners) {
                listener.onTabUnselected(current);
            }
        }
        d = tab == null ? -1 : tab.b;
        for (int i = 0; i < e.size(); i++) {
            View view = e.get(i).e;
            view.setSelected(i == d);
            view.setActivated(i == d);
        }
        if (tab != null) {
            for (TabListener listener : listeners) {
                listener.onTabSelected(tab);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicator == null || indicatorHeight <= 0 || d < 0 || d >= e.size()) {
            return;
        }
        View view = e.get(d).e;
        int left = g.getLeft() + view.getLeft();
        int right = g.getLeft() + view.getRight();
        if (!indicatorFullWidth) {
            View content = e.get(d).c;
            if (content != null && content.getWidth() > 0) {
                left = g.getLeft() + view.getLeft() + content.getLeft();
                right = left + content.getWidth();
            }
        }
        indicator.setBounds(left, getHeight() - indicatorHeight, right, getHeight());
        indicator.draw(canvas);
    }
}
