/*
 * Picks an interpolator implementation by platform level when constructed: API 30 and later wrap a
 * native one, and older levels use LegacyInterpolator with the same arguments.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class VersionedInterpolatorHolder {
    public VersionedInterpolator impl;

    public VersionedInterpolatorHolder(int type, Interpolator interpolator, long duration) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new ApiThirtyInterpolator(InterpolatorHelper.createNative(type, interpolator, duration));
        } else {
            this.impl = new LegacyInterpolator(type, interpolator, duration);
        }
    }
}
