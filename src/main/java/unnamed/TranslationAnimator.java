/*
 * Slides a view horizontally by its own width (left when forward, right otherwise) after a
 * delay; TranslationResetListener puts it back and starts the next pass, so the view keeps
 * scrolling like a ticker.
 */
package unnamed;

import android.view.View;
import android.view.animation.LinearInterpolator;

public final class TranslationAnimator {
    public final View view;

    public TranslationAnimator(View view) {
        this.view = view;
    }

    public final void animateTo(float start, boolean forward, int delay) {
        float distance = Math.max(this.view.getWidth(), 1);
        float end = start + (forward ? -distance : distance);
        this.view.animate().cancel();
        this.view.animate().translationX(end).setStartDelay(delay).setDuration((long) Math.max(2000f, distance * 8f))
                .setInterpolator(new LinearInterpolator()).setListener(new TranslationResetListener(this, forward, delay)).start();
    }
}
