/*
 * Buttons of the onboarding login card. Built with the mobile field first, it sends a sign-in
 * code to the typed number: the number (any digit form) must be 09 followed by nine digits,
 * otherwise the field shows the error; a valid number is kept as the code target and the code is
 * requested. Built with the activity first, it is "forgot password": the password-reset screen
 * opens with the typed identifier as its mobile number when it is one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.PasswordResetActivity;

public final class SubmitAction implements View.OnClickListener {
    public final EditText field;
    public final OnboardingActivity activity;
    public final boolean resetPassword;

    public SubmitAction(EditText mobileField, OnboardingActivity activity) {
        this.field = mobileField;
        this.activity = activity;
        this.resetPassword = false;
    }

    public SubmitAction(OnboardingActivity activity, EditText identifierField) {
        this.field = identifierField;
        this.activity = activity;
        this.resetPassword = true;
    }

    @Override
    public final void onClick(View view) {
        CharSequence text = this.field.getText();
        String value = PersianInputUtils.toEnglishDigits(text == null ? "" : text.toString()).trim();
        if (this.resetPassword) {
            Intent intent = new Intent(this.activity, PasswordResetActivity.class);
            intent.putExtra("mobile", PersianInputUtils.isMobileNumber(value) ? value : "");
            this.activity.startActivity(intent);
            return;
        }
        if (!PersianInputUtils.isMobileNumber(value)) {
            this.field.setError("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0628\u0627\u06cc\u062f \u0628\u0627 \u06f0\u06f9 \u0634\u0631\u0648\u0639 \u0634\u0648\u062f \u0648 \u06f1\u06f1 \u0631\u0642\u0645 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f.");
            this.field.requestFocus();
            return;
        }
        this.activity.setLoginMobileDraft(value);
        this.activity.setOtpMobile(value);
        AppHelpers2.submitVerificationCode(this.activity, value);
    }
}
