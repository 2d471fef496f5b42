/*
 * A frame that holds one content view no wider than a maximum width (in dp): on wide screens the
 * content is measured at that width and centred, on narrow ones it takes the full width.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public final class InsetFrame extends FrameLayout {
    public final int maxWidthDp;

    public InsetFrame(Context context, int maxWidthDp) {
        super(context);
        this.maxWidthDp = maxWidthDp;
        setClipToPadding(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec);
        int max = AdPreviewHelper.dpToPx(getContext(), maxWidthDp);
        int horizontal = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > max ? (available - max) / 2 : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.leftMargin = horizontal;
            params.rightMargin = horizontal;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
