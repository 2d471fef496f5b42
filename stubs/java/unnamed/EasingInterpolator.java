/*
 * Plain stand-in: replaces lookup-table interpolator (FastOutSlowIn) for Material animations (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public class EasingInterpolator implements TimeInterpolator, Interpolator {

    public EasingInterpolator(int p0) {
    }

    protected EasingInterpolator() {
    }

    public float getInterpolation(float p0) {
        return 0f;
    }
}
