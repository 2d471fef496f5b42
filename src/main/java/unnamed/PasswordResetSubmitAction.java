/*
 * Validates the password-reset form and submits it. It reads the code, password and confirmation
 * fields, checks the reset deadline, then checks each field in turn, stopping at the first failure
 * with an error on that field and focus on its input. On success it disables the confirm button,
 * takes a fresh token from the activity's session counter and posts a JSON confirm request whose
 * outcome goes to a ResetActionHandler.
 */
package unnamed;

import android.text.Editable;
import android.widget.Button;
import android.widget.TextView;

import ir.syromex.app.PasswordResetActivity;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordResetSubmitAction implements ActionSupplier {
    public final CancelAction codeLayout;
    public final EditTextField codeInput;
    public final ButtonHolder confirmButtonHolder;
    public final CancelAction confirmLayout;
    public final EditTextField confirmInput;
    public final TextView errorView;
    public final EditTextField passwordInput;
    public final CancelAction passwordLayout;
    public final PasswordResetActivity activity;

    public PasswordResetSubmitAction(CancelAction codeLayout,
            CancelAction passwordLayout,
            CancelAction confirmLayout,
            TextView errorView,
            EditTextField codeInput,
            EditTextField passwordInput,
            EditTextField confirmInput,
            PasswordResetActivity activity,
            ButtonHolder confirmButtonHolder) {
        this.codeLayout = codeLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.errorView = errorView;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.activity = activity;
        this.confirmButtonHolder = confirmButtonHolder;
    }

    @Override
    public Object get() {
        // Errors from any earlier attempt are cleared first, so only the current problem is shown.
        this.codeLayout.setError(null);
        this.passwordLayout.setError(null);
        this.confirmLayout.setError(null);
        this.errorView.setTextColor(RegistrationResources.captionTextRes);
        this.errorView.setText("");
        Editable textCode = this.codeInput.getText();
        // A null Editable is treated as empty text.
        String codeInputRaw = (textCode == null) ? null : textCode.toString();
        if (codeInputRaw == null) {
            codeInputRaw = "";
        }
        String codeReadable = PersianInputUtils.toEnglishDigits(codeInputRaw);
        StringBuilder sbNumeric = new StringBuilder();
        int lengthCode = codeReadable.length();
        // Only digit characters survive, so an entry such as 12-34 56 becomes 123456 and passes
        // the six-digit check.
        for (int indexCode = 0; indexCode < lengthCode; indexCode++) {
            char charCode = codeReadable.charAt(indexCode);
            if (Character.isDigit(charCode)) {
                sbNumeric.append(charCode);
            }
        }
        String code = sbNumeric.toString();
        Editable textPassword = this.passwordInput.getText();
        String passwordRaw = (textPassword == null)
                ? null
                : textPassword.toString();
        if (passwordRaw == null) {
            passwordRaw = "";
        }
        // The password and confirmation are kept as typed, without trimming, so spaces count
        // toward the length and the match.
        String password = passwordRaw;
        Editable textConfirm = this.confirmInput.getText();
        String confirmRaw = (textConfirm == null)
                ? null
                : textConfirm.toString();
        if (confirmRaw == null) {
            confirmRaw = "";
        }
        String confirm = confirmRaw;
        // The deadline check runs before field validation, so an expired code is reported even
        // when the fields are also invalid.
        if (AdMakerHelpers2.getRemainingResetMillis(this.activity) <= 0L) {
            this.errorView.setText(
                    "مهلت کد تمام شده است؛ کد تازه دریافت کنید.");
            return UnitValue.INSTANCE;
        }
        if (code.length() != 6) {
            this.codeLayout.setError("کد بازیابی باید ۶ رقم باشد.");
            this.codeInput.requestFocus();
            return UnitValue.INSTANCE;
        }
        // Length counts UTF-16 chars: a 7-char password is rejected here, and an 8-char one moves
        // on to the match check.
        if (password.length() < 8) {
            this.passwordLayout.setError("رمز باید حداقل ۸ کاراکتر باشد.");
            this.passwordInput.requestFocus();
            return UnitValue.INSTANCE;
        }
        if (!password.equals(confirm)) {
            this.confirmLayout.setError("تکرار رمز با رمز جدید یکسان نیست.");
            this.confirmInput.requestFocus();
            return UnitValue.INSTANCE;
        }
        // The button is disabled and relabeled before the request so the form cannot be sent again
        // while the request is pending. The same holder is also passed to the handler.
        ButtonHolder buttonHolder = this.confirmButtonHolder;
        Object buttonHolderButton = buttonHolder.value;
        if (buttonHolderButton == null) {
            ObjectUtils.throwNotInitialized("confirm");
            throw null;
        }
        ((Button) buttonHolderButton).setEnabled(false);
        Object buttonHolderButton2 = buttonHolder.value;
        if (buttonHolderButton2 == null) {
            ObjectUtils.throwNotInitialized("confirm");
            throw null;
        }
        ((Button) buttonHolderButton2).setText("در حال تغییر…");
        // Each submit increments the shared counter, and the new value goes to the handler along
        // with this request.
        long token = ((AtomicLong) this.activity.sessionStore.counter).incrementAndGet();
        ServiceHolder2 serviceReference = (ServiceHolder2) this.activity.secondaryLazy.getValue();
        String phone = this.activity.getFlowState().mobile;
        String challengeId = this.activity.getFlowState().challengeId;
        PasswordResetActivity passwordResetActivity = this.activity;
        ResetActionHandler handler = new ResetActionHandler(
                passwordResetActivity,
                token,
                buttonHolder,
                this.errorView, 1);
        AuthVisibilityToggle gateway = serviceReference.loader;
        JSONObject object;
        try {
            // The body carries the mobile number and challenge id from the flow state, plus the
            // digits-only code and the new password.
            object = new JSONObject()
                    .put("mobile", phone)
                    .put("challenge_id", challengeId)
                    .put("code", code)
                    .put("new_password", password);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked rather than wrapped.
            throw PasswordResetSubmitAction.<RuntimeException>sneakyThrow(e);
        }
        // The request goes through AppUtils3.postJson with the gateway taken from the service
        // holder's loader, and get returns UnitValue right after handing it off.
        AppUtils3.postJson(
                gateway,
                "/v1/auth/password/reset/confirm",
                object,
                false,
                handler,
                8);
        return UnitValue.INSTANCE;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
