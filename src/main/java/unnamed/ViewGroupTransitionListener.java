/*
 * Switches the container on through AppUtils2.setMotionSplitEnabled on transition resume, and off
 * on pause, cancel and end. After a cancel, the end callback skips its own switch-off because
 * cancel already did it.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupTransitionListener extends AbstractEventListener {
   public final ViewGroup container;
   public boolean suppressed;

   public ViewGroupTransitionListener(ViewGroup container) {
      this.suppressed = false;
      this.container = container;
   }

   @Override
   public final void onTransitionEnd(Transition transition) {
      if (!this.suppressed) {
         AppUtils2.setMotionSplitEnabled(this.container, false);
      }

      // Removing itself here means the listener serves one transition only.
      transition.removeListener(this);
   }

   @Override
   public final void onTransitionPause() {
      AppUtils2.setMotionSplitEnabled(this.container, false);
   }

   @Override
   public final void onTransitionCancel(Transition transition) {
      AppUtils2.setMotionSplitEnabled(this.container, false);
      this.suppressed = true;
   }

   @Override
   public final void onTransitionResume() {
      AppUtils2.setMotionSplitEnabled(this.container, true);
   }
}
