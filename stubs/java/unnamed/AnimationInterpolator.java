/*
 * Plain stand-in: replaces WindowInsetsAnimationCompat.Impl base (interpolator, duration) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.animation.Interpolator;

public class AnimationInterpolator {

    public AnimationInterpolator(int p0, Interpolator p1, long p2) {
    }

    protected AnimationInterpolator() {
    }
}
