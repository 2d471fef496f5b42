/*
 * Ease-out quintic curve (t − 1)^5 + 1. For example, t = 0 gives 0, t = 0.5 gives 0.96875 and t =
 * 1 gives 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
   @Override
   public final float getInterpolation(float t) {
      float shifted = t - 1.0F;
      return shifted * shifted * shifted * shifted * shifted + 1.0F;
   }
}
