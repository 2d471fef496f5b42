/*
 * Counts down the time until a new sign-in code may be requested: the line shows the remaining
 * minutes and seconds (Persian digits); at the end the code counts as expired, confirm is disabled
 * and "send again" is shown and enabled.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.syromex.app.OnboardingActivity;

public final class ResendCountdown extends CountDownTimer {
    public final OnboardingActivity activity;
    public final TextView line;
    public final Button confirm;
    public final Button resend;

    public ResendCountdown(long millis, OnboardingActivity activity, TextView line, Button confirm, Button resend) {
        super(millis, 1000L);
        this.activity = activity;
        this.line = line;
        this.confirm = confirm;
        this.resend = resend;
    }

    @Override
    public final void onTick(long remaining) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            cancel();
            return;
        }
        long seconds = (remaining + 999L) / 1000L;
        String time = String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
        this.line.setText(PersianInputUtils.toPersianDigits(time) + " \u062a\u0627 \u0627\u0645\u06a9\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u062f\u0648\u0628\u0627\u0631\u0647 \u06a9\u062f");
    }

    @Override
    public final void onFinish() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        this.line.setText("\u06a9\u062f \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a\u061b \u06a9\u062f \u062c\u062f\u06cc\u062f \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f.");
        this.confirm.setEnabled(false);
        this.resend.setEnabled(true);
        this.resend.setVisibility(View.VISIBLE);
        if (this.activity.resendTimer == this) {
            this.activity.resendTimer = null;
        }
    }
}
