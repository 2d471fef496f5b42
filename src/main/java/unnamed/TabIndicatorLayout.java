/*
 * The row of tab views for a TabBar, which also draws its selection indicator. The indicator's
 * horizontal bounds are kept on the TabBar's indicatorDrawable. They are moved in one step by
 * setIndicatorToTab, or frame by frame by a ValueAnimator whose IndicatorUpdateListener has
 * updateIndicatorPosition's signature. draw sets the vertical bounds from indicatorGravity just
 * before painting. Layout either re-snaps the indicator to the stored position or retargets a
 * running animation. Measuring equalises tab widths, or switches the mode when the tabs do not
 * fit.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.WeakHashMap;

public final class TabIndicatorLayout extends LinearLayout {
    public static final int DEFAULT_GRAVITY = 0;
    public ValueAnimator indicatorAnimator;
    public final TabBar tabLayout;

    public TabIndicatorLayout(TabBar tabBar, Context context) {
        super(context);
        this.tabLayout = tabBar;
        // Without this, a LinearLayout with no background skips draw, and the indicator would
        // never be painted.
        setWillNotDraw(false);
    }

    public final void animateIndicatorTo(int position, int duration, boolean animate) {
        TabBar tabBar = this.tabLayout;
        // A position that is already the target is ignored.
        if (tabBar.indicatorPosition == position) {
            return;
        }
        View childAt = getChildAt(tabBar.getSelectedTabPosition());
        View childAt2 = getChildAt(position);
        // If there is no view at the target position, the indicator snaps to the selected tab
        // instead.
        if (childAt2 == null) {
            setIndicatorToTab(tabBar.getSelectedTabPosition());
            return;
        }
        // The target is stored before animating, so later calls and layout passes see it.
        tabBar.indicatorPosition = position;
        IndicatorUpdateListener updateListener = new IndicatorUpdateListener(this, childAt, childAt2);
        if (animate) {
            ValueAnimator valueAnimator = new ValueAnimator();
            this.indicatorAnimator = valueAnimator;
            valueAnimator.setInterpolator(tabBar.animationInterpolator);
            valueAnimator.setDuration(duration);
            valueAnimator.setFloatValues(0.0f, 1.0f);
            valueAnimator.addUpdateListener(updateListener);
            valueAnimator.start();
            return;
        }
        // Without animation, the existing animator keeps running but now reports only to the new
        // listener, so it heads to the new tabs.
        this.indicatorAnimator.removeAllUpdateListeners();
        this.indicatorAnimator.addUpdateListener(updateListener);
    }

    public final void updateIndicatorPosition(View view, View view2, float fraction) {
        TabBar tabBar = this.tabLayout;
        // A missing or zero-width start view hides the indicator by setting left and right to -1.
        // Its vertical bounds are kept.
        if (view != null && view.getWidth() > 0) {
            tabBar.indicatorPositioner.updateIndicatorBounds(tabBar, view, view2, fraction, tabBar.indicatorDrawable);
        } else {
            Drawable drawable = tabBar.indicatorDrawable;
            drawable.setBounds(-1, drawable.getBounds().top, -1, this.tabLayout.indicatorDrawable.getBounds().bottom);
        }
        WeakHashMap weakHashMap = ViewCompat.animatorMap;
        // Redraws on the next animation frame.
        postInvalidateOnAnimation();
    }

    @Override
    public final void draw(Canvas canvas) {
        TabBar tabBar = this.tabLayout;
        int indicatorHeight = tabBar.indicatorDrawable.getBounds().height();
        // A negative height means the bounds hold no usable height, so the drawable's intrinsic
        // height is used.
        if (indicatorHeight < 0) {
            indicatorHeight = tabBar.indicatorDrawable.getIntrinsicHeight();
        }
        int gravity = tabBar.indicatorGravity;
        int top;
        int bottom;
        // Gravity 0 places the indicator at the bottom, 1 in the centre, 2 at the top and 3 over
        // the full height. Any other value gives zero height. Example: a 48 px strip with a 4 px
        // indicator gives 44 to 48 for gravity 0 and 22 to 26 for gravity 1.
        if (gravity == 0) {
            top = getHeight() - indicatorHeight;
            bottom = getHeight();
        } else if (gravity == 1) {
            top = (getHeight() - indicatorHeight) / 2;
            bottom = (getHeight() + indicatorHeight) / 2;
        } else if (gravity == 2) {
            top = 0;
            bottom = indicatorHeight;
        } else if (gravity == 3) {
            top = 0;
            bottom = getHeight();
        } else {
            top = 0;
            bottom = 0;
        }
        // The indicator is painted only with a positive width, so the hidden -1 state draws
        // nothing. It is drawn before super.draw, so the tabs paint over it.
        if (tabBar.indicatorDrawable.getBounds().width() > 0) {
            Rect bounds = tabBar.indicatorDrawable.getBounds();
            tabBar.indicatorDrawable.setBounds(bounds.left, top, bounds.right, bottom);
            tabBar.indicatorDrawable.draw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ValueAnimator valueAnimator = this.indicatorAnimator;
        TabBar tabBar = this.tabLayout;
        // During a running animation, layout retargets rather than snapping, so the motion is not
        // cut off. Because animate is false, no new animator is created and the -1 duration goes
        // unused.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            animateIndicatorTo(tabBar.getSelectedTabPosition(), -1, false);
            return;
        }
        // -1 means no position has been stored yet, so the selected tab is adopted.
        if (tabBar.indicatorPosition == -1) {
            tabBar.indicatorPosition = tabBar.getSelectedTabPosition();
        }
        setIndicatorToTab(tabBar.indicatorPosition);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width rules apply only when the width is exact (1073741824 is MeasureSpec.EXACTLY).
        if (View.MeasureSpec.getMode(widthMeasureSpec) != 1073741824) {
            return;
        }
        TabBar tabBar = this.tabLayout;
        int mode = tabBar.mode;
        if (mode == 1 || tabBar.tabGravity == 2) {
            int childCount = getChildCount();
            int maxWidth = 0;
            for (int index = 0; index < childCount; index++) {
                View childAt = getChildAt(index);
                if (childAt.getVisibility() == 0) {
                    maxWidth = Math.max(maxWidth, childAt.getMeasuredWidth());
                }
            }
            if (maxWidth <= 0) {
                return;
            }
            // A 16 dp gutter is reserved on each side.
            int gutter = (int) CeremonyHelper.dpToPx(getContext(), 16);
            boolean remeasure = true;
            // Example: 3 tabs, widest 200 px, layout 720 px and a 48 px gutter give 600 ≤ 624, so
            // every tab gets width 200 and weight 0. If the widest were 220 px, then 660 > 624,
            // mode becomes 0 and the tab views are rebuilt.
            if (maxWidth * childCount <= getMeasuredWidth() - gutter * 2) {
                remeasure = false;
                for (int index = 0; index < childCount; index++) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(index).getLayoutParams();
                    if (layoutParams.width != maxWidth || layoutParams.weight != 0.0f) {
                        layoutParams.width = maxWidth;
                        layoutParams.weight = 0.0f;
                        remeasure = true;
                    }
                }
            } else {
                tabBar.mode = 0;
                tabBar.updateTabViews(false);
            }
            // The second measure happens only when some tab's params changed or the mode was
            // switched.
            if (remeasure) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public final void setIndicatorHeight(int height) {
        TabBar tabBar = this.tabLayout;
        Rect bounds = tabBar.indicatorDrawable.getBounds();
        // Only the height is applied here, as top 0 and bottom = height. draw later moves it
        // according to gravity.
        tabBar.indicatorDrawable.setBounds(bounds.left, 0, bounds.right, height);
        requestLayout();
    }

    public final void setIndicatorToTab(int position) {
        View childAt = getChildAt(position);
        TabBar tabBar = this.tabLayout;
        IndicatorPositioner indicatorPositioner = tabBar.indicatorPositioner;
        Drawable drawable = tabBar.indicatorDrawable;
        indicatorPositioner.getClass();
        // Bounds are computed for the tab's view. Only the horizontal edges are applied, and the
        // vertical ones stay as they were.
        RectF tabBounds = IndicatorPositioner.calculateTabBounds(tabBar, childAt);
        drawable.setBounds((int) tabBounds.left, drawable.getBounds().top, (int) tabBounds.right, drawable.getBounds().bottom);
        tabBar.indicatorPosition = position;
    }
}
