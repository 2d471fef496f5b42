/*
 * A FrameLayout that places only its first child, centred horizontally at the top. The child is
 * limited to 480 dp wide unless fullWidth is set, while the layout itself always takes the full
 * width it is offered.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class CenteredFrameLayout extends FrameLayout {
    
    public final boolean fullWidth;

    
    public CenteredFrameLayout(Context context, boolean fullWidth) {
        super(context);
        this.fullWidth = fullWidth;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            return;
        }
        View childAt = getChildAt(0);
        int measuredWidth = childAt.getMeasuredWidth();
        // Example: a parent 1080 px wide with a child 960 px wide gives left = 60, so the child
        // spans 60 to 1020.
        int width = (getWidth() - measuredWidth) / 2;
        childAt.layout(width, 0, width + measuredWidth, childAt.getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        Context context = getContext();
        context.getClass();
        int maxWidth = this.fullWidth ? size : AdPreviewHelper.dpToPx(context, 480);
        // 1073741824 is MeasureSpec.EXACTLY, so children are measured at exactly min(size, cap).
        // The layout's own width is then reset to the full size.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(Math.min(size, maxWidth), 1073741824), heightMeasureSpec);
        setMeasuredDimension(size, getMeasuredHeight());
    }
}
