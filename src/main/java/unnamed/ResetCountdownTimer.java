/*
 * Countdown of the password reset code (kind 1): shows the remaining time each second; when it
 * ends the code is expired, so resending is enabled again and confirming disabled.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

public final class ResetCountdownTimer extends CountDownTimer {
    public final TextView label;
    public final Button resendButton;
    public final Button confirmButton;
    public final int kind;

    public ResetCountdownTimer(long millis, TextView label, Button resendButton, Button confirmButton, int kind) {
        super(millis, 1000L);
        this.label = label;
        this.resendButton = resendButton;
        this.confirmButton = confirmButton;
        this.kind = kind;
    }

    @Override
    public final void onTick(long remaining) {
        long seconds = (remaining + 999L) / 1000L;
        String time = String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
        this.label.setText("اعتبار کد: " + PersianInputUtils.toPersianDigits(time));
    }

    @Override
    public final void onFinish() {
        this.label.setText("مهلت کد به پایان رسیده است.");
        this.resendButton.setEnabled(true);
        this.confirmButton.setEnabled(false);
    }
}
