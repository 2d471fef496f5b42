/*
 * The frame inside the factory's scroll containers. When constrained, its content is at most
 * 600 dp wide and centred, so forms stay readable on wide screens; otherwise it fills the width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Re-measures and re-places the children after FrameLayout's own pass, and only when constrained.
 * onMeasure gives each child exactly the frame width minus two equal side margins, and onLayout
 * then centres it horizontally. For example, with a 1000 px frame and a 900 px cap, side is 50,
 * the child is 900 px wide and its left edge is at 50.
 */
public final class ScrollFrame extends FrameLayout {
    private static final int MAX_WIDTH_DP = 600;
    private final boolean constrained;

    public ScrollFrame(Context context, boolean constrained) {
        super(context);
        this.constrained = constrained;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!constrained) {
            return;
        }
        int maxWidth = ViewUtils.dp(getContext(), MAX_WIDTH_DP);
        int width = getMeasuredWidth();
        // Integer division drops an odd pixel, so a 1001 px frame gives side 50 and a 901 px
        // child.
        int side = width > maxWidth ? (width - maxWidth) / 2 : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The child's height still follows the parent's height spec, less vertical padding,
            // and the child's own layout height.
            child.measure(MeasureSpec.makeMeasureSpec(width - 2 * side, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!constrained) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childLeft = (getWidth() - child.getMeasuredWidth()) / 2;
            // Each child's top is pinned at the top padding, which replaces FrameLayout's
            // gravity-based placement.
            child.layout(childLeft, getPaddingTop(), childLeft + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }
}
