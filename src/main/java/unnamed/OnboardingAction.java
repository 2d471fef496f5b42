/*
 * Steps of the onboarding introduction: kind 0 shows the introduction page the user is on, kind 3
 * retries finishing the introduction after its state could not be saved.
 */
package unnamed;

import ir.syromex.app.OnboardingActivity;

public final class OnboardingAction implements Supplier, ActionSupplier {
    public final OnboardingActivity activity;
    public final int kind;

    public OnboardingAction(OnboardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        if (this.kind == 3) {
            NavigationHelper.completeIntroduction(this.activity);
        } else {
            ScreenHelpers.renderIntroduction(this.activity);
        }
        return UnitValue.INSTANCE;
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
