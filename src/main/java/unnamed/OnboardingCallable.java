/*
 * Continuation run when an onboarding request finishes, branching on kind: 0 handles a profile
 * response, 1 shows city options, and any other value handles an OTP-send response. Every branch
 * first asks the activity's requestGuard whether requestId is still the latest, so results of
 * superseded requests are dropped. The profile branch saves the profile and then takes one of
 * three routes: ProfileCompletionActivity when the check is incomplete, onboarding continued
 * directly, or a follow-up API call. The OTP branch stores the challenge id, targets and expiry on
 * the activity, then moves it to the OTP step.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.ProfileCompletionActivity;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class OnboardingCallable implements ds0 {
   /**
    * Selects the branch in a(): 0, 1, or any other value for the OTP branch.
    */
   public final int kind;
   public final OnboardingActivity activity;
   public final long requestId;
   /**
    * stateA and stateB change meaning with kind. For 0 they are an ApiResult and a JSONObject
    * profile. For 1 they are two Lists. Otherwise they are an ApiResult and a target String.
    */
   public final Object stateA;
   public final Object stateB;

   public OnboardingCallable(OnboardingActivity activity, long requestId, Object stateA, Object stateB, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.requestId = requestId;
      this.stateA = stateA;
      this.stateB = stateB;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      ApiFailure failure = null;
      JSONObject object = null;
      Object result = null;
      // kind selects which onboarding response this callback handles
      switch (kind) {
         case 0: {
            OnboardingActivity activity = this.activity;
            long requestId = this.requestId;
            ApiResult response = (ApiResult)this.stateA;
            JSONObject profile = (JSONObject)this.stateB;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            if (activity.requestGuard.isLatest(requestId)) {
               if (response instanceof ApiSuccess) {
                  // On success the profile comes from the data's user.profile path, and an empty
                  // object stands in when that path is missing.
                  profile = JsonPaths.objectAt(((ApiSuccess)response).data, "user", "profile");
                  if (profile == null) {
                     profile = new JSONObject();
                  }

                  // Only a non-empty profile is saved. A save error is caught and wrapped in xz1,
                  // so storage trouble does not stop the flow.
                  if (profile.length() > 0) {
                     SyromexApplication app = SyromexApplication.instance;
                     ProfileStore store = AppComponents.profileStore();
                     store.getClass();
                     if (profile.length() != 0) {
                        Object saveResult;
                        try {
                           store.saveProfileJson(profile.toString());
                           saveResult = Boolean.TRUE;
                        } catch (Throwable error) {
                           saveResult = new xz1(error);
                        }

                        Boolean fallback = Boolean.FALSE;
                        Boolean saved = (Boolean)(saveResult instanceof xz1 ? fallback : saveResult);
                     }
                  }
               } else if (!(response instanceof ApiFailure)) {
                  rq0.m();
                  return result;
               }

               // On failure, profile still holds stateB. A failure that carries a non-null stateB
               // therefore still goes through the profile check below, and only a null profile
               // shows the message.
               if (profile == null) {
                  if (response instanceof ApiFailure) {
                     failure = (ApiFailure)response;
                     result = failure;
                  }

                  String message;
                  // The server's failure message is preferred, and the fixed text is used when
                  // that message is null.
                  if (result == null || (message = failure.message) == null) {
                     message = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0627\u0632 \u0633\u0631\u0648\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f.";
                  }

                  DialogHelpers.showMessage(activity, message, new ActivityCallback(activity, 22));
               } else {
                  // The profile is checked against the requirements for this activity. The result
                  // says whether it is complete and where to redirect.
                  ProfileCheck check = ProfileGate.evaluate(profile, ProfileGate.requirementsFor(activity));
                  if (!check.isComplete()) {
                     // The navigating flag and the finishing and destroyed checks stop a second
                     // launch and stop work on an activity that is going away.
                     if (!activity.isNavigating() && !activity.isFinishing() && !activity.isDestroyed()) {
                        try {
                           // The stored gate version is dropped before redirecting. Preference
                           // errors are ignored so they can't block navigation.
                           activity.getSharedPreferences("syromex_ui", 0).edit().remove("profile_gate_version").apply();
                        } catch (Throwable ignored) {
                        }

                        if (profile.length() > 0) {
                           SyromexApplication app = SyromexApplication.instance;
                           ProfileGate.storeProfile(AppComponents.profileStore(), profile);
                        }

                        // The flag is raised before startActivity so repeat callbacks skip this
                        // block. It is cleared again if the launch throws, so a later attempt can
                        // retry.
                        activity.setNavigating(true);
                        Intent intent = new Intent(activity, ProfileCompletionActivity.class);
                        intent.addFlags(268468224);
                        Intent launchIntent = activity.getIntent();
                        // Any deep-link data from the launching intent is forwarded to the profile
                        // completion screen.
                        if (launchIntent != null) {
                           Uri data = launchIntent.getData();
                           if (data != null) {
                              intent.setData(data);
                           }
                        }

                        Object launchResult;
                        try {
                           activity.startActivity(intent);
                           activity.finish();
                           launchResult = unit;
                        } catch (Throwable error) {
                           launchResult = new xz1(error);
                        }

                        Throwable launchError = yz1.a(launchResult);
                        // A launch or finish that threw is reported under the
                        // "open-profile-completion" label after the flag is reset.
                        if (launchError != null) {
                           activity.setNavigating(false);
                           DialogHelpers.reportError(activity, launchError, "open-profile-completion");
                        }
                     }
                  } else if (!hc2.s0(check.redirectTarget)) {
                     AppHelpers3.continueOnboarding(activity, profile, check, null);
                  } else {
                     ApiClient2 apiClient = activity.getApiClient();
                     LoginContinuation continuation = new LoginContinuation(activity, requestId, profile, check, 3);
                     apiClient.getClass();
                     ApiCalls.enqueue(apiClient, continuation, new LinkedHashMap<>(), 1);
                  }
               }
            }

            result = unit;
            return result;
         }
         case 1: {
            OnboardingActivity activity = this.activity;
            long requestId = this.requestId;
            List first = (List)this.stateA;
            List second = (List)this.stateB;
            // City options appear only for the latest request, while the activity is on the CITY
            // step, and when the delegated property at index 8 is still false.
            if (activity.requestGuard.isLatest(requestId) && activity.getStep() == OnboardingStep.CITY
                  && !(Boolean)activity.cityListShownDelegate.getValue(OnboardingActivity.delegatedProperties[8], activity)) {
               ScreenHelpers.showCityOptions(activity, first, second);
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            OnboardingActivity activity = this.activity;
            long requestId = this.requestId;
            ApiResult response = (ApiResult)this.stateA;
            String target = (String)this.stateB;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            if (activity.requestGuard.isLatest(requestId)) {
               // A failure hides the loading overlay before showing the server's message.
               if (response instanceof ApiFailure) {
                  LoadingOverlay.hide(activity);
                  DialogHelpers.showMessage(activity, ((ApiFailure)response).message, new OnboardingCallback(activity, 1));
               } else {
                  if (!(response instanceof ApiSuccess)) {
                     rq0.m();
                     return result;
                  }

                  Object data = ((ApiSuccess)response).data;
                  // Data that isn't a JSONObject is replaced by an empty one, so the lookups below
                  // fall back to their defaults.
                  if (data instanceof JSONObject) {
                     object = (JSONObject)data;
                     result = object;
                  }

                  if (result == null) {
                     object = new JSONObject();
                     result = object;
                  }

                  // A missing challenge_id reads as "". When hc2.s0 accepts the id, the fixed
                  // retry message is shown instead of the OTP step.
                  String challengeId = JsonPaths.stringAt(object, new String[]{"challenge_id"}, "");
                  if (hc2.s0(challengeId)) {
                     LoadingOverlay.hide(activity);
                     DialogHelpers.showMessage(activity, "\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                           new OnboardingCallback(activity, 2));
                  } else {
                     // The same target is stored as both the login target and the OTP target.
                     activity.setLoginTarget(target);
                     activity.setChallengeId(challengeId);
                     activity.setOtpTarget(target);
                     // The expiry is an absolute time in milliseconds. A missing expires_in
                     // defaults to 120, giving now + 120000. A value of 5 is raised to 30, giving
                     // now + 30000, and 1000 is lowered to 600, giving now + 600000.
                     long currentTimeMillis = System.currentTimeMillis();
                     // Expiry is clamped to 30..600 seconds
                     activity.setOtpExpiresAt(gx2.k(JsonPaths.intAt(object, new String[]{"expires_in"}, 120), 30, 600) * 1000L
                           + currentTimeMillis);
                     // The step changes before the OTP UI is shown through runGuarded under the
                     // "show-otp" label.
                     activity.setStep(OnboardingStep.OTP);
                     DialogHelpers.runGuarded(activity, "show-otp", new OnboardingCallback(activity, 3));
                  }
               }
            }

            result = unit;
            return result;
         }
      }
   }
}
