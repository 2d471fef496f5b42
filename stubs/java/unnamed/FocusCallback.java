/*
 * R8 merged two lambdas under this (Jetpack Compose) name. As the password reset screen's callback
 * (kinds 0-3) it is the app's: kinds 0, 1 and 2 keep the typed code, new password and repeated
 * password in the flow state, and kind 3 ("change mobile number") goes back to the mobile step.
 * As Compose's focus search visitor it is a stand-in: Compose's runtime composes nothing here, so it finds
 * no focus target.
 */
package unnamed;

import ir.syromex.app.PasswordResetActivity;

public class FocusCallback implements Callback {
    public final PasswordResetActivity activity;
    public final int kind;

    public FocusCallback(PasswordResetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public Object invoke(FocusTarget target) {
        return Boolean.FALSE;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof FocusTarget) {
            return invoke((FocusTarget) value);
        }
        ResendTimer flow = activity.getFlowState();
        switch (kind) {
            case 0:
                flow.code = String.valueOf(value);
                break;
            case 1:
                flow.password = String.valueOf(value);
                break;
            case 2:
                flow.confirmPassword = String.valueOf(value);
                break;
            default:
                ObfuscatedHelpers.setMobileStep(activity);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
