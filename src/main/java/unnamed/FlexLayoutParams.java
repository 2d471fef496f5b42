/*
 * Layout parameters that add per-child flags and integers (pinned, order, grow, wrapped,
 * collapsed, break-before) to BaseLayoutParams. The constructors only pass through to the
 * superclass, so every added field starts at false or 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends BaseLayoutParams {

    public boolean isPinned;

    public int order;

    public int grow;

    public boolean isWrapped;

    public boolean isCollapsed;

    public boolean isBreakBefore;

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FlexLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
