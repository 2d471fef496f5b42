/*
 * Replaces Material's MaterialBackAnimationHelper (renamed library code): the view that a back
 * gesture animates and the interpolator its progress goes through (Material's standard
 * decelerate easing).
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.PathInterpolator;

public class ViewTransitionBase {
    public final View view;
    public final TimeInterpolator interpolator = new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);

    public ViewTransitionBase(View p0) {
        this.view = p0;
    }

    protected ViewTransitionBase() {
        this.view = null;
    }
}
