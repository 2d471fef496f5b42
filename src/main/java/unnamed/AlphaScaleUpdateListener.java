/*
 * Applies each frame of a ValueAnimator to the end icon view of an icon animation delegate, as
 * alpha or as uniform scale depending on mode.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ClearIconAnimationDelegate target;

    public AlphaScaleUpdateListener(ClearIconAnimationDelegate delegate, int index) {
        mode = index;
        target = delegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        // Mode 0 drives alpha, and any other value drives scale. The animated value must be a
        // Float, as from ValueAnimator.ofFloat, or the cast throws ClassCastException.
        switch (mode) {
            case 0: /* alpha */ {
                final float animatedAlpha = (Float) anim.getAnimatedValue();
                IconAnimationDelegate endIconDelegate = target;
                endIconDelegate.endIconView.setAlpha(animatedAlpha);
                break;
            }
            default: /* scale */ {
                final float animatedScaleHere = (Float) anim.getAnimatedValue();
                IconAnimationDelegate endIconDelegate = target;

                View listTagIconView = endIconDelegate.endIconView;

                // Both axes get the same value, so the icon scales without distortion.
                listTagIconView.setScaleX(animatedScaleHere);
                listTagIconView.setScaleY(animatedScaleHere);
                break;
            }
        }
    }
}
