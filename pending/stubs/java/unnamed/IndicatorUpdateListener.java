/*
 * GEN stand-in for IndicatorUpdateListener
 */
package unnamed;

import android.view.View;

public class IndicatorUpdateListener {

    public IndicatorUpdateListener(TabIndicatorLayout p0, View p1, View p2) {
    }

    protected IndicatorUpdateListener() {
    }
}
