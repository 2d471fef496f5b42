/*
 * Routes one broadcast receiver class to three behaviours chosen by kind. Kind 0 refreshes a
 * ReceiverMenuHelper, kind 1 passes the intent to an IntentHandler, and any other value runs the
 * SMS user-consent flow for an OnboardingActivity. In that flow an SMS_RETRIEVED broadcast with d
 * equal to 0 launches the consent intent it carries. A d of 15, or a failed launch, falls back to
 * the phone number hint prompt.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import ir.syromex.app.OnboardingActivity;

public final class DispatchingReceiver extends BroadcastReceiver {
   public final int kind;
   public final Object target;

   public DispatchingReceiver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((ReceiverMenuHelper)target).refresh();
         return;
      case 1:
         ((IntentHandler)target).handleIntent(intent);
         return;
      default:
         OnboardingActivity activity = (OnboardingActivity)target;
         Status status = null;
         String action;
         if (intent != null) {
            action = intent.getAction();
         } else {
            action = null;
         }

         // Ignored unless this is the SMS retriever broadcast and the activity has
         // smsConsentEnabled set; a null intent gives a null action and is skipped.
         if (KotlinChecks.areEqual(action, "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") && activity.smsConsentEnabled) {
            BaseBundle extras = intent.getExtras();
            Object statusExtra;
            if (extras != null) {
               statusExtra = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            } else {
               statusExtra = null;
            }

            // A missing extra, or one of another type, leaves status null, and the broadcast is
            // dropped.
            if (statusExtra instanceof Status) {
               status = (Status)statusExtra;
            }

            if (status != null) {
               int code = status.d;
               if (code != 0) {
                  if (code == 15) {
                     AuthenticationController.promptPhoneNumberHintIfNeeded(activity);
                  }
               } else if (!activity.smsRetrievalPending && !activity.isFinishing() && !activity.isDestroyed()) {
                  // Reached only when d is 0, smsRetrievalPending is false and the activity is
                  // neither finishing nor destroyed.
                  Bundle consentExtras = intent.getExtras();
                  if (consentExtras != null) {
                     Intent consentIntent = (Intent)consentExtras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                     if (consentIntent != null) {
                        // Set before launching so another broadcast cannot start a second prompt,
                        // and cleared again if the launch throws. The result returns to the
                        // activity's onActivityResult with request code 8042.
                        activity.smsRetrievalPending = true;
                        Throwable failure = null;
                        try {
                           activity.startActivityForResult(consentIntent, 8042);
                        } catch (Throwable e) {
                           failure = e;
                        }

                        if (failure != null) {
                           activity.smsRetrievalPending = false;
                           ActivityHelper2.reportError(activity, "sms-consent-prompt", failure);
                           AuthenticationController.promptPhoneNumberHintIfNeeded(activity);
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
