/*
 * Answer to submitting a verification code (kind 1): an error is shown as a message and the
 * dialog stays open for another try; success closes the dialog, forgets the pending email and
 * reloads the verification status.
 */
package unnamed;

import android.app.Dialog;

import ir.syromex.app.VerificationActivity;

public final class SubmitCallback implements Callback {
    public final VerificationActivity activity;
    public final Dialog dialog;
    public final int kind;

    public SubmitCallback(VerificationActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        VerificationActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        activity.busyDelegate.setValue(VerificationActivity.delegates[3], Boolean.FALSE);
        if (result instanceof ApiError) {
            UiHelper.showToast(activity, ((ApiError) result).message);
            return UnitValue.INSTANCE;
        }
        this.dialog.dismiss();
        activity.pendingEmailDelegate.setValue(VerificationActivity.delegates[2], "");
        UiHelper.showToast(activity, "\u062a\u0623\u06cc\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.");
        AppHelpers3.refreshVerificationStatus(activity);
        return UnitValue.INSTANCE;
    }
}
