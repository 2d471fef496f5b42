/*
 * Keeps a view's visibility in step with an Animator and a Transition. The constructor switches
 * the parent on through AppUtils2.setMotionSplitEnabled at once. An uncancelled end gives the view
 * targetVisibility and switches the parent off again. Animator and transition callbacks share the
 * cancelled flag and the cached visible flag, so a pause and a later resume re-apply matching
 * states.
 * The transition callbacks bear the names of the stand-in TransitionCallback, not androidx's, and
 * nothing in this build constructs this listener or calls them. By its body, onTransitionStart
 * (which unregisters) is androidx's end callback in its isReverse form, not a start callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter implements TransitionCallback {
   public final View view;
   public final ViewGroup parent;
   public final int targetVisibility;
   public final boolean transitionEnabled;
   /**
    * Last value passed on to the parent; setLayoutSuppressed compares against it, so repeated
    * calls with the same value reach the parent only once.
    */
   public boolean visible;
   /**
    * Set only by onAnimationCancel and never reset, so after one cancel no later callback changes
    * the view's visibility.
    */
   public boolean cancelled;

   public VisibilityAnimatorListener(View view, int targetVisibility) {
      this.cancelled = false;
      this.view = view;
      this.targetVisibility = targetVisibility;
      this.parent = (ViewGroup)view.getParent();
      this.transitionEnabled = true;
      this.setLayoutSuppressed(true);
   }

   @Override
   public final void onTransitionCancel(Transition transition) {
   }

   @Override
   public final void onTransitionEnd(Transition transition) {
      transition.removeListener(this);
   }

   @Override
   public final void onTransitionPause() {
      // Pausing releases the parent and shows the end state early unless cancelled.
      // onTransitionResume undoes both, using 0 (View.VISIBLE) so the view shows again while the
      // transition continues.
      this.setLayoutSuppressed(false);
      if (!this.cancelled) {
         ViewTransitionUtils.setTransitionVisibility(this.view, this.targetVisibility);
      }

   }

   @Override
   public final void onTransitionPrepare(Transition transition) {
   }

   @Override
   public final void onTransitionResume() {
      this.setLayoutSuppressed(true);
      if (!this.cancelled) {
         ViewTransitionUtils.setTransitionVisibility(this.view, 0);
      }

   }

   @Override
   public final void onTransitionStart(Transition transition) {
      transition.removeListener(this);
   }

   @Override
   public final void onTransitionStop(Transition transition) {
      throw null;
   }

   public final void setLayoutSuppressed(boolean suppressed) {
      // With a null parent nothing happens and visible is not updated either.
      if (this.transitionEnabled && this.visible != suppressed) {
         ViewGroup parent = this.parent;
         if (parent != null) {
            this.visible = suppressed;
            AppUtils2.setMotionSplitEnabled(parent, suppressed);
         }
      }

   }

   @Override
   public void onAnimationCancel(Animator animator) {
      this.cancelled = true;
   }

   @Override
   public void onAnimationEnd(Animator animator, boolean isReverse) {
      // A reversed run ends back at its start state, so neither the visibility nor the parent
      // switch is touched.
      if (!isReverse) {
         if (!this.cancelled) {
            ViewTransitionUtils.setTransitionVisibility(this.view, this.targetVisibility);
            ViewGroup parent = this.parent;
            if (parent != null) {
               parent.invalidate();
            }
         }

         this.setLayoutSuppressed(false);
      }

   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }

   @Override
   public void onAnimationStart(Animator animator, boolean isReverse) {
      if (isReverse) {
         ViewTransitionUtils.setTransitionVisibility(this.view, 0);
         ViewGroup parent = this.parent;
         if (parent != null) {
            parent.invalidate();
         }
      }

   }

   @Override
   public void onAnimationStart(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      if (!this.cancelled) {
         ViewTransitionUtils.setTransitionVisibility(this.view, this.targetVisibility);
         ViewGroup parent = this.parent;
         if (parent != null) {
            parent.invalidate();
         }
      }

      this.setLayoutSuppressed(false);
   }
}
