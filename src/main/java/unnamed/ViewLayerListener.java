/*
 * Animator and transition listener that keeps a view's alpha and layer type consistent around a
 * fade. onTransitionPrepare saves the current alpha in a view tag, and onTransitionRestore clears
 * it. onAnimationStart may add a hardware layer that onAnimationEnd removes. Cancelling, or ending
 * in forward direction, sets alpha back to 1.
 */
package unnamed;

import ir.syromex.app.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewLayerListener extends AnimatorListenerAdapter implements TransitionCallback {
    /**
     * Set only when this listener added the layer itself, so a layer the view already had is never
     * removed.
     */
    public boolean layerChanged = false;
    public final View view;

    public ViewLayerListener(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionPrepare() {
        View view = this.view;
        // Visibility 0 is VISIBLE. A hidden or gone view records alpha 0 instead of its real
        // alpha.
        view.setTag(R.id.transitionAlpha, Float.valueOf(view.getVisibility() == 0 ? ViewTransitionUtils.navigator.getViewAlpha(view) : 0.0f));
    }

    @Override
    public final void onTransitionRestore() {
        this.view.setTag(R.id.transitionAlpha, null);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        throw null;
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        throw null;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        ViewTransitionUtils.navigator.setViewAlpha(this.view, 1.0f);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        View view = this.view;
        if (this.layerChanged) {
            // Resets to LAYER_TYPE_NONE (0), undoing only the layer added in onAnimationStart.
            view.setLayerType(0, null);
        }
        // A reversed run leaves alpha as the animation set it. A forward end restores full
        // opacity.
        if (!isReverse) {
            ViewTransitionUtils.navigator.setViewAlpha(view, 1.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // Adds LAYER_TYPE_HARDWARE (2) only to a view with overlapping rendering that has no layer
        // yet (type 0).
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerChanged = true;
            view.setLayerType(2, null);
        }
    }
}
