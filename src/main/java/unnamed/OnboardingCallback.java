/*
 * Follow-up steps of the onboarding flow, run after a message or as a guarded UI step: kinds 1
 * and 2 go back to the login card after a failed code request, kind 3 shows the code-entry card.
 */
package unnamed;

import ir.syromex.app.OnboardingActivity;

public final class OnboardingCallback implements Supplier, ActionSupplier {
    public final OnboardingActivity activity;
    public final int kind;

    public OnboardingCallback(OnboardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LoadingOverlay.hide(this.activity);
        return new OnboardingStepSupplier(this.activity, this.kind).get();
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }
}
