/*
 * Plain stand-in: replaces WindowInsetsAnimationCompat API30 native animation creation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.animation.Interpolator;

public class InterpolatorHelper {

    public static Object createNative(int p0, Interpolator p1, long p2) {
        return null;
    }
}
