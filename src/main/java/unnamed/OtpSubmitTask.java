/*
 * Posted by the one-time-code field's watcher once six digits have been typed: DeferredTask's
 * kind 2 under the name OtpTextWatcher gives it. It submits the code on its own (automatic),
 * through the same UiHelper.submitOtp as the confirm button, so the guard keeps a code from being
 * sent twice.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import ir.syromex.app.OnboardingActivity;

public final class OtpSubmitTask extends DeferredTask {
    public OtpSubmitTask(String code, AttachGuard guard, OnboardingActivity activity, TextView status, EditText field) {
        super(code, guard, activity, status, field);
    }
}
