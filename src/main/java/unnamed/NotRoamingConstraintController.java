/*
 * Applies only to work whose required network type is NOT_ROAMING, and judges it from a
 * NetworkStatus snapshot. A blocked or disconnected network always counts as constrained, and from
 * API 24 a roaming network does too.
 */
package unnamed;

import android.os.Build;

public final class NotRoamingConstraintController extends BaseConstraintController {
   public static final String TAG = LogFactory.tagged("NetworkNotRoamingCtrlr");
   public final int constraintType = 7;

   public NotRoamingConstraintController(AbstractStateHolder tracker) {
      super(tracker);
   }

   @Override
   public final boolean hasConstraint(DeleteArgs spec) {
      return spec.constraints.requiredNetworkType == NetworkRequirement.NOT_ROAMING;
   }

   @Override
   public final int getConstraintType() {
      return this.constraintType;
   }

   @Override
   public final boolean isConstrained(Object value) {
      NetworkStatus state = (NetworkStatus)value;
      boolean blocked = state.blocked;
      boolean connected = state.connected;
      // Before API 24 the notRoaming flag is not read, so a connected, unblocked network passes
      // even when roaming, and a debug line is logged on every check.
      if (Build.VERSION.SDK_INT < 24) {
         LogFactory.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
         if (!connected || blocked) {
            return true;
         }
      } else if (!connected || !state.notRoaming || blocked) {
         return true;
      }

      return false;
   }
}
