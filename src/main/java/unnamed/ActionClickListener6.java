/*
 * Onboarding button listener that gives haptic feedback, runs the supplied action and turns any
 * thrown Throwable into a Failure result. If that result carries an error, showStartupError
 * reports it with a tag chosen by variant: outline-action for 0, primary-action for any other
 * value.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import ir.syromex.app.OnboardingActivity;

public final class ActionClickListener6 implements View.OnClickListener {
   public final int variant;
   public final Button button;
   public final Supplier action;
   public final OnboardingActivity activity;

   public ActionClickListener6(Button button, Supplier action, OnboardingActivity activity, int variant) {
      this.variant = variant;
      this.button = button;
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.variant) {
         case 0: {
            this.button.performHapticFeedback(1);

            // Run the action and capture any failure as a result value.
            Object outcome;
            try {
               outcome = this.action.get();
            } catch (Throwable error) {
               outcome = new Failure(error);
            }

            // A normal return value yields no exception, so a successful action shows nothing.
            Throwable error = ResultUtils.exceptionOrNull(outcome);
            if (error != null) {
               AppUtils2.showStartupError(this.activity, error, "outline-action");
            }
            return;
         }
         default: {
            this.button.performHapticFeedback(1);

            Object outcome;
            try {
               // Catching Throwable routes Errors as well as exceptions into the error report
               // instead of letting the click crash.
               outcome = this.action.get();
            } catch (Throwable error) {
               outcome = new Failure(error);
            }

            Throwable error = ResultUtils.exceptionOrNull(outcome);
            if (error != null) {
               AppUtils2.showStartupError(this.activity, error, "primary-action");
            }
            return;
         }
      }

   }
}
