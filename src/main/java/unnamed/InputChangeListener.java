/*
 * Keeps the onboarding login drafts in step with what is typed: kind 0 the mobile number field,
 * kind 1 the identifier of the password sign-in, so both survive recreation.
 */
package unnamed;

import ir.syromex.app.OnboardingActivity;

public final class InputChangeListener implements Callback {
    public final OnboardingActivity activity;
    public final int kind;

    public InputChangeListener(OnboardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        String value = text == null ? "" : text.toString();
        if (this.kind == 0) {
            this.activity.setLoginMobileDraft(value);
        } else {
            this.activity.loginIdentifierDraftDelegate.setValue(OnboardingActivity.propertyRefs[6], value);
        }
        return UnitValue.INSTANCE;
    }
}
