/*
 * The "confirm" button of the code card (kind 2): submits the typed code when it has six digits,
 * otherwise asks for the full code in the status line.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ir.syromex.app.OnboardingActivity;

public final class OtpSubmitListener implements View.OnClickListener {
    public final EditText field;
    public final AttachGuard guard;
    public final OnboardingActivity activity;
    public final TextView status;
    public final int kind;

    public OtpSubmitListener(EditText field, AttachGuard guard, OnboardingActivity activity, TextView status, int kind) {
        this.field = field;
        this.guard = guard;
        this.activity = activity;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CharSequence text = this.field.getText();
        String code = PersianInputUtils.toEnglishDigits(text == null ? "" : text.toString()).replaceAll("\\D", "");
        if (code.length() != 6) {
            this.status.setText("\u06a9\u062f \u06f6 \u0631\u0642\u0645\u06cc \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
            this.status.setVisibility(View.VISIBLE);
            this.field.requestFocus();
            return;
        }
        UiHelper.submitOtp(this.guard, this.activity, this.status, this.field, code, false);
    }
}
