/*
 * Shows a failure of the onboarding city step (kind 0): the message, and on "OK" the city list is
 * requested again.
 */
package unnamed;

import ir.syromex.app.OnboardingActivity;

import kotlin.jvm.functions.Function0;

public final class ErrorActionSupplier implements Supplier, ActionSupplier {
    public final OnboardingActivity activity;
    public final String message;
    public final int kind;

    public ErrorActionSupplier(OnboardingActivity activity, String message, int kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final OnboardingActivity activity = this.activity;
        // The loading overlay is hidden before the message dialog appears, so it does not cover
        // the dialog.
        LoadingOverlay.hide(activity);
        DialogHelpers.showMessage(activity, this.message, new Function0() {
            @Override
            public Object invoke() {
                // The retry runs only if the screen is still alive and still on the city step; a
                // late tap after the screen closed or moved on does nothing.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.getStage() == OnboardingStep.CITY) {
                    NavigationHelper.startCityOnboarding(activity);
                }
                return UnitValue.INSTANCE;
            }
        });
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object get() {
        // Both interfaces' entry points run the same action through invoke.
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }
}
