/*
 * Margin layout params that also carry a gravity and a spanIndex for each child view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlowLayoutParams
        extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public int spanIndex;

    public FlowLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlowLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayoutParams(FlowLayoutParams other) {
        super(other);
        this.gravity = 0;
        // Only gravity is copied from the other params. spanIndex keeps its default of 0.
        this.gravity = other.gravity;
    }

    public FlowLayoutParams(ViewGroup.LayoutParams lp) {
        super(lp);
        // Params converted from plain ViewGroup.LayoutParams start with gravity 0.
        this.gravity = 0;
    }
}
