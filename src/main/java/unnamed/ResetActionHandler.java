/*
 * Handles the asynchronous reply to one of two password-reset requests, chosen by mode: 0 for a
 * resend-code reply, any other value for the final reset reply. Both paths first drop the reply
 * unless the activity's session store still reports requestId as current and the activity is
 * neither finishing nor destroyed, so late replies from superseded requests touch nothing. They
 * then re-enable the button in buttonHolder, restore its label, and either show an error in
 * messageView or advance the activity's flow.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import ir.syromex.app.PasswordResetActivity;

public final class ResetActionHandler implements Callback {
    /**
     * Selects the branch in invoke: 0 handles a ResendResult, and every other value handles an
     * ApiResult.
     */
    public final int mode;

    public final PasswordResetActivity activity;
    public final long requestId;
    /**
     * Read afresh at each use rather than captured, so the button stored in value when the reply
     * arrives is the one updated; a null value ends in i21.b0 followed by throw null.
     */
    public final ButtonHolder buttonHolder;
    public final TextView messageView;

    public ResetActionHandler(final PasswordResetActivity activity, final long requestId, final ButtonHolder buttonHolder, final TextView messageView, final int n) {
        this.mode = n;
        this.activity = activity;
        this.requestId = requestId;
        this.buttonHolder = buttonHolder;
        this.messageView = messageView;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        kotlin.Unit instance = kotlin.Unit.INSTANCE;
        final TextView messageView = this.messageView;
        final ButtonHolder buttonHolder = this.buttonHolder;
        final long requestId = this.requestId;
        final PasswordResetActivity activity = this.activity;
        boolean b = true;
        switch (mode) {
            default: {
                final ApiResult apiResult = (ApiResult)o;
                // Calling getClass on the reply makes a null argument fail with
                // NullPointerException before any UI work.
                apiResult.getClass();
                if (activity.sessionStore.isCurrent(requestId) && !activity.isFinishing() && !activity.isDestroyed()) {
                    final Button confirm = (Button)buttonHolder.value;
                    if (confirm == null) {
                        i21.b0("confirm");
                        throw null;
                    }
                    // The confirm button stays disabled once no reset time remains; a remaining
                    // value of 0 or below leaves b false.
                    if (AdMakerHelpers2.getRemainingResetMillis(activity) <= 0L) {
                        b = false;
                    }
                    confirm.setEnabled(b);
                    final Button confirm2 = (Button)buttonHolder.value;
                    if (confirm2 == null) {
                        i21.b0("confirm");
                        throw null;
                    }
                    confirm2.setText("\u062A\u063A\u06CC\u06CC\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631");
                    // On success, the pending resend timer is cancelled so it does not fire after
                    // the screen closes, and the activity reports -1 (RESULT_OK) to its caller and
                    // finishes. Any other reply is cast to ApiError and its message is shown.
                    if (apiResult instanceof OkResult) {
                        final CountDownTimer resendTimer = activity.resendTimer;
                        if (resendTimer != null) {
                            resendTimer.cancel();
                        }
                        Toast.makeText(activity, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062A\u063A\u06CC\u06CC\u0631 \u06A9\u0631\u062F\u061B \u0627\u06A9\u0646\u0648\u0646 \u0648\u0627\u0631\u062F \u0634\u0648\u06CC\u062F.", 0).show();
                        activity.setResult(-1);
                        activity.finish();
                    }
                    else {
                        messageView.setText(((ApiError)apiResult).message);
                    }
                }
                // Returns kotlin.Unit.INSTANCE in every case of this branch, whether or not the reply was
                // applied.
                return instance;
            }
            case 0: {
                final ResendResult resendResult = (ResendResult)o;
                resendResult.getClass();
                if (activity.sessionStore.isCurrent(requestId) && !activity.isFinishing() && !activity.isDestroyed()) {
                    final Button send = (Button)buttonHolder.value;
                    if (send == null) {
                        i21.b0("send");
                        throw null;
                    }
                    send.setEnabled(true);
                    final Button send2 = (Button)buttonHolder.value;
                    if (send2 == null) {
                        i21.b0("send");
                        throw null;
                    }
                    send2.setText("\u0627\u0631\u0633\u0627\u0644 \u06A9\u062F \u0628\u0627\u0632\u06CC\u0627\u0628\u06CC");
                    if (resendResult instanceof ResendError) {
                        messageView.setText(((ResendError)resendResult).error.message);
                    }
                    else if (resendResult instanceof ResendSuccess) {
                        final NamedId namedId = (NamedId)((ResendSuccess)resendResult).value;
                        final String token = namedId.token;
                        // When hc2.s0 returns true for the token, nothing in the flow state
                        // changes and only a message is shown.
                        if (hc2.s0(token)) {
                            messageView.setText("\u0627\u0631\u0633\u0627\u0644 \u06A9\u062F \u0628\u0627\u0632\u06CC\u0627\u0628\u06CC \u06A9\u0627\u0645\u0644 \u0646\u0634\u062F. \u062F\u0648\u0628\u0627\u0631\u0647 \u062A\u0644\u0627\u0634 \u06A9\u0646\u06CC\u062F.");
                        }
                        else {
                            final ResendTimer flowState = activity.getFlowState();
                            flowState.getClass();
                            flowState.setChallenge(token);
                            // Converts the relative expiry into an absolute wall-clock time; for
                            // example, 120 seconds at current time T gives T + 120000 ms.
                            final long n2 = namedId.expiresInSeconds * 1000L + System.currentTimeMillis();
                            activity.getFlowState().expiresAt = n2;
                            // Token and expiry are stored before step is set to 1 and setOtpStep
                            // is called, so the next step already sees them in place.
                            activity.getFlowState().step = 1;
                            ObfuscatedHelpers.setOtpStep(activity);
                        }
                    }
                    else {
                        // Reached only for a ResendResult that is neither a ResendError nor a
                        // ResendSuccess; this path returns null instead of kotlin.Unit.INSTANCE.
                        rq0.m();
                        instance = null;
                    }
                }
                return instance;
            }
        }
    }
}
