/*
 * Moves a tab indicator between two views as a ValueAnimator runs, passing each frame's progress
 * to TabIndicatorLayout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Update transition's indicator view as the transition is progressed
 */
public final class TransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabIndicatorLayout transition;
    public final View startView;
    public final View endView;

    public TransitionUpdateListener(TabIndicatorLayout transition, View startView, View endView) {
        this.transition = transition;
        this.startView = startView;
        this.endView = endView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        View view = endView;
        // The interpolated fraction is about 0 at startView and 1 at endView; an overshooting
        // interpolator can push it outside that range.
        float f = animator.getAnimatedFraction();
        transition.updateIndicatorPosition(startView, view, f);
    }
}
