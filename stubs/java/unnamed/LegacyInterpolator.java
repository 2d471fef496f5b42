/*
 * GEN stand-in for LegacyInterpolator
 */
package unnamed;

import android.view.animation.Interpolator;

public class LegacyInterpolator extends VersionedInterpolator {

    public LegacyInterpolator(int p0, Interpolator p1, long p2) {
    }

    protected LegacyInterpolator() {
    }
}
