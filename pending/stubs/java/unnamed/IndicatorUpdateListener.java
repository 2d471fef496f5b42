/*
 * GEN stand-in for IndicatorUpdateListener
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public IndicatorUpdateListener(TabIndicatorLayout p0, View p1, View p2) {
    }

    protected IndicatorUpdateListener() {
    }

    public void onAnimationUpdate(ValueAnimator p0) {
    }
}
