/*
 * Onboarding state helpers: clearOnboardingState drops everything the sign-in flow kept (step,
 * code, drafts, timers and the screen's saved city step) so the screen starts over;
 * handleInput submits a complete code typed or received by SMS.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import ir.syromex.app.OnboardingActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardingHelpers {
    private OnboardingHelpers() {
    }

    public static void clearOnboardingState(OnboardingActivity activity) {
        CountDownTimer timer = activity.resendTimer;
        if (timer != null) {
            timer.cancel();
        }
        activity.resendTimer = null;
        MutableStateFlow state = OnboardingSupplier.stateOf(activity);
        state.setValue(new OnboardingState(OnboardingStep.INTRODUCTION, "", "", "", 0L, "", "", "", false, false, false, false, 0L));
        activity.getSharedPreferences("syromex_ui", 0).edit().remove("onboarding_version").remove("profile_gate_version").apply();
    }

    public static void handleInput(AttachGuard guard, OnboardingActivity activity, TextView status, EditText field, String code, boolean automatic) {
        UiHelper.submitOtp(guard, activity, status, field, code, automatic);
    }
}
