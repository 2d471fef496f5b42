/*
 * Plain stand-in: replaces Material TabLayout indicator interpolator (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

public class IndicatorPositioner {

    public static RectF calculateTabBounds(TabBar p0, View p1) {
        return null;
    }

    public void updateIndicatorBounds(TabBar p0, View p1, View p2, float p3, Object p4) {
    }
}
