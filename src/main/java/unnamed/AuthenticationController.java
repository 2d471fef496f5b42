/*
 * When the SMS code could not be read automatically (the consent prompt timed out or failed),
 * puts the keyboard on the code field so the user can type the code, once per code request.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import ir.syromex.app.OnboardingActivity;

public final class AuthenticationController {
    private AuthenticationController() {
    }

    public static void promptPhoneNumberHintIfNeeded(OnboardingActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.getStage() != OnboardingStep.OTP) {
            return;
        }
        activity.smsRetrievalPending = false;
        EditText field = activity.codeInput;
        if (field == null || field.hasFocus()) {
            return;
        }
        field.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService("input_method");
        if (keyboard != null) {
            keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
