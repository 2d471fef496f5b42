/*
 * Click handler for the verification screen. Its $r8$classId selects either resending a code or
 * submitting the entered code, and both go through AppHelpers3.submitVerification with the stored
 * phone, client and message view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import ir.syromex.app.VerificationActivity;

public final class VerificationClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final VerificationActivity activity;
    public final ActivityContext client;
    public final EditTextField codeInput;
    public final TextView messageView;
    public final String phone;

    public VerificationClickListener(VerificationActivity verificationActivity, ActivityContext activityContext, TextView textView, String str, EditTextField editTextField, int i) {
        this.$r8$classId = i;
        this.activity = verificationActivity;
        this.client = activityContext;
        this.messageView = textView;
        this.phone = str;
        this.codeInput = editTextField;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        EditTextField editTextField = this.codeInput;
        String str = this.phone;
        TextView textView = this.messageView;
        ActivityContext activityContext = this.client;
        VerificationActivity verificationActivity = this.activity;
        switch (i) {
            case 0:
                // A resend is only sent once the current time reaches getResendAt; earlier clicks
                // do nothing and show no message.
                if (System.currentTimeMillis() >= verificationActivity.getResendAt()) {
                    // The phone goes alone in a NonNullStringWrapper, and the ResultHandler
                    // receives the code field and the message view.
                    AppHelpers3.submitVerification(verificationActivity, activityContext, textView, new NonNullStringWrapper(str), new ResultHandler(verificationActivity, editTextField, textView, 10));
                    break;
                }
                break;
            default:
                // The code text is converted with toEnglishDigits; String.valueOf turns a null
                // Editable into the text null rather than failing.
                AppHelpers3.submitVerification(verificationActivity, activityContext, textView, new NamedPair(str, PersianInputUtils.toEnglishDigits(String.valueOf(editTextField.getText()))), new SubmitCallback(verificationActivity, activityContext, 1));
                break;
        }
    }
}
