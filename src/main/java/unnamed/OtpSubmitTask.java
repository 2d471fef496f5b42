/*
 * Posted by the one-time-code field's watcher once six digits have been typed: submits the code
 * on its own (automatic), through the same UiHelper.submitOtp as the confirm button, so the guard
 * keeps a code from being sent twice.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import ir.syromex.app.OnboardingActivity;

public final class OtpSubmitTask implements Runnable {
    public final String code;
    public final AttachGuard guard;
    public final OnboardingActivity activity;
    public final TextView status;
    public final EditText field;

    public OtpSubmitTask(String code, AttachGuard guard, OnboardingActivity activity, TextView status, EditText field) {
        this.code = code;
        this.guard = guard;
        this.activity = activity;
        this.status = status;
        this.field = field;
    }

    @Override
    public final void run() {
        UiHelper.submitOtp(this.guard, this.activity, this.status, this.field, this.code, true);
    }
}
