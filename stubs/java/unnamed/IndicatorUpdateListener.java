/*
 * Plain stand-in: replaces Material tab indicator animator update listener (renamed library code);
 * only the members its callers use, with empty or default answers.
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
