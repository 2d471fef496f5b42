/*
 * Callback whose action code picks its job: 0 shows the outcome of a resend, 1 refreshes the
 * verification status, and any other code opens the email dialog for the pending address.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.VerificationActivity;

public final class VerificationCallback implements Callback {
    public final int action;
    public final VerificationActivity activity;

    public VerificationCallback(VerificationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        int action = this.action;
        VerificationActivity verificationActivity = this.activity;
        UnitValue unit = UnitValue.INSTANCE;
        switch (action) {
            case 0:
                ResendResult result = (ResendResult) input;
                result.getClass();
                VerificationActivity activity = this.activity;
                // If the activity is no longer alive, nothing is drawn, but the unit value is
                // still returned.
                if (AppHelpers3.isActivityAlive(activity)) {
                    if (result instanceof ResendSuccess) {
                        activity.setStatus((VerificationStatus) ((ResendSuccess) result).value);
                        NavigationHelper.buildVerificationOptions(activity);
                    } else if (result instanceof ResendError) {
                        activity.getBody().removeAllViews();
                        // On error, the body is cleared and replaced by the error message and a
                        // retry button whose callback uses action 1.
                        activity.getBody().addView(UiFactory.createText(activity, ((ResendError) result).error.message, 14.0f, ResourceIds.captionTextColor, false, 48));
                        activity.getBody().addView(UiFactory.createButton(activity, "تلاش دوباره", new VerificationCallback(activity, 1)));
                    } else {
                        ErrorReporter.unreachable();
                        // A result type other than success or error makes this return null instead
                        // of unit.
                        unit = null;
                    }
                }
                return unit;
            case 1:
                ((View) input).getClass();
                AppHelpers3.refreshVerificationStatus(verificationActivity);
                return unit;
            default:
                ((View) input).getClass();
                // Reads the pending email through the third delegate of
                // VerificationActivity.delegates.
                NavigationHelper.showEmailVerificationDialog(verificationActivity, (String) verificationActivity.pendingEmailDelegate.getValue(VerificationActivity.delegates[2], verificationActivity));
                return unit;
        }
    }
}
