/*
 * GEN stand-in for AnimationInterpolator
 */
package unnamed;

import android.view.animation.Interpolator;

public class AnimationInterpolator {

    public AnimationInterpolator(int p0, Interpolator p1, long p2) {
    }

    protected AnimationInterpolator() {
    }
}
