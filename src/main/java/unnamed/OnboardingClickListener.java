/*
 * Click handler for the onboarding screen. Its $r8$classId, fixed by the constructor that was
 * chosen, picks one of two actions on the same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.TermsActivity;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final OnboardingActivity activity;

    /**
     * The TextView argument is not stored; this constructor only selects action 0, which opens the
     * terms screen.
     */
    public OnboardingClickListener(TextView textView, OnboardingActivity onboardingActivity) {
        this.$r8$classId = 0;
        this.activity = onboardingActivity;
    }

    public OnboardingClickListener(OnboardingActivity onboardingActivity) {
        this.$r8$classId = 1;
        this.activity = onboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        OnboardingActivity onboardingActivity = this.activity;
        switch (i) {
            case 0:
                Object result;
                // A failure to launch is caught and turned into a FailureResult instead of
                // propagating out of onClick.
                try {
                    onboardingActivity.startActivity(new Intent(onboardingActivity, TermsActivity.class));
                    result = UnitValue.INSTANCE;
                } catch (Throwable throwable) {
                    result = new FailureResult(throwable);
                }
                if (ResultUtils.exceptionOrNull(result) != null) {
                    AppUiHelpers.showToastIfActive(onboardingActivity, "امکان بازکردن قوانین وجود ندارد.");
                }
                break;
            default:
                // Action 1 clears the saved onboarding state and recreates the activity so that it
                // rebuilds from the cleared state.
                OnboardingHelpers.clearOnboardingState(onboardingActivity);
                onboardingActivity.recreate();
                break;
        }
    }
}
