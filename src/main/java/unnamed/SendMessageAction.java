/*
 * "Send message" of the contact page: checks the subject, the text and the optional email and
 * mobile, then sends the message (/v1/me/contact-messages); on success the contact page is
 * shown again with the new message, on failure the error is shown.
 */
package unnamed;

import android.util.Patterns;
import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendMessageAction implements View.OnClickListener, kotlin.jvm.functions.Function0<Object> {
    public final InputFieldLayout nameLayout;
    public final InputFieldLayout mobileLayout;
    public final InputFieldLayout emailLayout;
    public final InputFieldLayout subjectLayout;
    public final InputFieldLayout bodyLayout;
    public final InputEditText nameText;
    public final InputEditText mobileText;
    public final InputEditText emailText;
    public final InputEditText subjectText;
    public final InputEditText bodyText;
    public final MainActivity activity;
    /**
     * Set while a send is in flight and cleared in the response callback, so repeated taps send
     * only one message.
     */
    boolean sending;

    public SendMessageAction(InputFieldLayout nameLayout, InputFieldLayout mobileLayout, InputFieldLayout emailLayout, InputFieldLayout subjectLayout, InputFieldLayout bodyLayout,
                             InputEditText nameText, InputEditText mobileText, InputEditText emailText, InputEditText subjectText, InputEditText bodyText, MainActivity activity) {
        this.nameLayout = nameLayout;
        this.mobileLayout = mobileLayout;
        this.emailLayout = emailLayout;
        this.subjectLayout = subjectLayout;
        this.bodyLayout = bodyLayout;
        this.nameText = nameText;
        this.mobileText = mobileText;
        this.emailText = emailText;
        this.subjectText = subjectText;
        this.bodyText = bodyText;
        this.activity = activity;
    }

    static String text(InputEditText field) {
        // A null text counts as empty, and the trim means a field of only spaces also counts as
        // empty.
        return field.getText() == null ? "" : field.getText().toString().trim();
    }

    @Override
    public final Object invoke() {
        if (this.sending) {
            return UnitValue.INSTANCE;
        }
        String name = text(this.nameText);
        // The mobile number is normalized before the pattern check, and the normalized value is
        // the one sent.
        String mobile = DigitNormalizer.normalize(text(this.mobileText));
        String email = text(this.emailText);
        String subject = text(this.subjectText);
        String body = text(this.bodyText);
        // Each field's error is set or cleared with null before anything returns, so all invalid
        // fields show at once and fixed ones lose their old error. Mobile and email are optional:
        // they are checked only when not empty. For example, 09121234567 passes as 0, then 9, then
        // nine digits.
        this.mobileLayout.setError(!mobile.isEmpty() && !mobile.matches("^(\\+98|0)?9\\d{9}$") ? "شماره موبایل معتبر نیست." : null);
        this.emailLayout.setError(!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches() ? "ایمیل معتبر نیست." : null);
        this.subjectLayout.setError(subject.isEmpty() ? "موضوع را وارد کنید." : null);
        this.bodyLayout.setError(body.length() < 5 ? "متن پیام را کامل‌تر بنویسید." : null);
        // The subject and body are checked again directly, not through their layouts, with the
        // same tests used to set their errors.
        if (this.mobileLayout.getError() != null || this.emailLayout.getError() != null || subject.isEmpty() || body.length() < 5) {
            return UnitValue.INSTANCE;
        }
        JSONObject message;
        try {
            message = new JSONObject().put("name", name).put("mobile", mobile).put("email", email).put("subject", subject).put("message", body);
        } catch (JSONException error) {
            // The keys are constants and the values are strings, so put is not expected to throw;
            // the checked exception is rethrown unchecked.
            throw new IllegalStateException(error);
        }
        this.sending = true;
        final MainActivity a = this.activity;
        a.getSessionHolder().post("/v1/me/contact-messages", message, true, null, new Callback() {
            public Object invoke(Object result) {
                // The flag is cleared before the finishing check, so it is reset even when the
                // activity has closed.
                sending = false;
                if (a.isFinishing() || a.isDestroyed()) {
                    return UnitValue.INSTANCE;
                }
                if (result instanceof OkResult) {
                    UiHelpers.showToast(a, "پیام شما ارسال شد.");
                    AdMakerHelpers2.sendContactMessage(a, null);
                } else {
                    // The server's message is shown when one exists; a blank or missing message
                    // falls back to the generic failure text.
                    String error = result instanceof ApiError ? ((ApiError) result).message : null;
                    UiHelpers.showToast(a, StringUtils.isBlank(error) ? "ارسال پیام انجام نشد." : error);
                }
                return UnitValue.INSTANCE;
            }

            public Object apply(Object result) {
                return invoke(result);
            }
        });
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        // Clicks and direct invoke calls share one path, so the sending guard covers both.
        invoke();
    }
}
