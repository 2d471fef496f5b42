/*
 * State shared by the email-code dialog's listeners (kind 2): the countdown until "send again"
 * may be pressed. startCountdown shows the remaining time and enables the button at the end;
 * cancel stops it when the dialog goes away.
 */
package unnamed;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import ir.syromex.app.VerificationActivity;

public final class DialogButtonCallback {
    public final Dialog dialog;
    public final VerificationActivity activity;
    public final Button resendButton;
    public final int kind;
    public CountDownTimer timer;

    public DialogButtonCallback(Dialog dialog, VerificationActivity activity, Button resendButton, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.resendButton = resendButton;
        this.kind = kind;
    }

    public final void startCountdown(final TextView timerText, long millis) {
        cancel();
        this.resendButton.setEnabled(false);
        this.timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long remaining) {
                long seconds = (remaining + 999L) / 1000L;
                timerText.setText(PersianInputUtils.toPersianDigits(String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L)));
            }

            @Override
            public void onFinish() {
                timerText.setText("");
                resendButton.setEnabled(true);
            }
        }.start();
    }

    public final void cancel() {
        CountDownTimer running = this.timer;
        if (running != null) {
            running.cancel();
        }
        this.timer = null;
    }
}
