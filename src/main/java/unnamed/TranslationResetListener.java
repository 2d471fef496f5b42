/*
 * At the end of an animation, puts the animator's view back at zero horizontal translation and
 * starts another animateTo(0) with the stored direction and delay.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final TranslationAnimator translationAnimator;
    public final boolean forward;
    public final int delay;

    public TranslationResetListener(TranslationAnimator translationAnimator, boolean forward, int delay) {
        this.translationAnimator = translationAnimator;
        this.forward = forward;
        this.delay = delay;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The translation is reset before animateTo, so the next run starts from 0.
        translationAnimator.view.setTranslationX(0.0f);
        translationAnimator.animateTo(0.0f, forward, delay);
    }
}
