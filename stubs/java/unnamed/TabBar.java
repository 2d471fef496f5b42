/*
 * Plain stand-in: replaces Material TabLayout (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.widget.HorizontalScrollView;

public class TabBar extends HorizontalScrollView {
    public TimeInterpolator animationInterpolator;
    public android.graphics.drawable.Drawable indicatorDrawable = new android.graphics.drawable.GradientDrawable();
    public int indicatorGravity;
    public int indicatorPosition;
    public IndicatorPositioner indicatorPositioner;
    public int mode;
    public int tabGravity;

    public TabBar(Context context) {
        super(context);
    }

    public int getSelectedTabPosition() {
        return 0;
    }

    public void updateTabViews(boolean p0) {
    }
}
