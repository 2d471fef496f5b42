/*
 * GEN stand-in for InterpolatorHelper
 */
package unnamed;

import android.view.animation.Interpolator;

public class InterpolatorHelper {

    public static Object createNative(int p0, Interpolator p1, long p2) {
        return null;
    }
}
