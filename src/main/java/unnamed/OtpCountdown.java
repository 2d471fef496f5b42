/*
 * Counts down the life of a sign-in code on the main screen's code form: the timer line shows the
 * remaining minutes and seconds (Persian digits); at the end the code counts as expired, verify
 * is disabled and "send again" is enabled. kind is the R8 merge tag of the original timer (0).
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public final class OtpCountdown extends CountDownTimer {
    private final TextView timerText;
    private final View verifyButton;
    private final View sendAgainButton;
    public final int kind;

    public OtpCountdown(long millis, TextView timerText, View verifyButton, View sendAgainButton, int kind) {
        super(millis, 1000L);
        this.timerText = timerText;
        this.verifyButton = verifyButton;
        this.sendAgainButton = sendAgainButton;
        this.kind = kind;
    }

    @Override
    public void onTick(long remaining) {
        if (!timerText.isAttachedToWindow() && timerText.getParent() == null) {
            cancel();
            return;
        }
        long seconds = (remaining + 999L) / 1000L;
        String time = String.format(Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
        timerText.setText(PersianInputUtils.toPersianDigits(time)
                + " \u062a\u0627 \u0627\u0645\u06a9\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u062f\u0648\u0628\u0627\u0631\u0647 \u06a9\u062f");
    }

    @Override
    public void onFinish() {
        timerText.setText("\u06a9\u062f \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a\u061b \u06a9\u062f \u062c\u062f\u06cc\u062f \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f.");
        verifyButton.setEnabled(false);
        sendAgainButton.setEnabled(true);
    }
}
