/*
 * Plain stand-in: replaces WindowInsetsAnimationCompat pre-30 impl (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.animation.Interpolator;

public class LegacyInterpolator extends VersionedInterpolator {

    public LegacyInterpolator(int p0, Interpolator p1, long p2) {
    }

    protected LegacyInterpolator() {
    }
}
