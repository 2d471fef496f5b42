/*
 * Wires the positive button of an AlertDialogImpl when that dialog is shown, with kind choosing
 * one of two setups. The constructor stores the dialog with an untyped context and payload. onShow
 * casts them to the types that kind expects, then attaches a ClickHandler4 that receives the
 * button, those objects and the dialog. Kind 2 (the email-code dialog) wires its verify and
 * "send again" buttons and starts the resend countdown.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import ir.syromex.app.AccountActivity;

import org.json.JSONObject;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialogImpl dialog;
    /**
     * Cast in onShow to AccountActivity and CityItem for kind 0, or to CommentsFilterBuilder and
     * JSONObject for any other kind; a mismatch throws ClassCastException there.
     */
    public final Object context;
    public final Object payload;

    public DialogShowListener(AlertDialogImpl dialog, Object context, Object payload, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.context = context;
        this.payload = payload;
    }

    /** Kind 2: the email-code dialog of the verification screen. */
    public DialogShowListener(ir.syromex.app.VerificationActivity activity, ActivityContext dialog, DialogButtonCallback countdown, Button resendButton, android.widget.TextView timerText, String email, EditTextField codeInput) {
        this((AlertDialogImpl) null, activity, new Object[]{dialog, countdown, resendButton, timerText, email, codeInput}, 2);
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (this.kind == 2) {
            ir.syromex.app.VerificationActivity activity = (ir.syromex.app.VerificationActivity) this.context;
            Object[] parts = (Object[]) this.payload;
            ActivityContext dialog = (ActivityContext) parts[0];
            android.widget.TextView timerText = (android.widget.TextView) parts[3];
            String email = (String) parts[4];
            EditTextField codeInput = (EditTextField) parts[5];
            // The positive button submits the code, "send again" asks for a new one (kind 0 of
            // VerificationClickListener, which itself waits for the resend time).
            dialog.getButton(-1).setOnClickListener(new VerificationClickListener(activity, dialog, timerText, email, codeInput, 1));
            ((Button) parts[2]).setOnClickListener(new VerificationClickListener(activity, dialog, timerText, email, codeInput, 0));
            ((DialogButtonCallback) parts[1]).startCountdown(timerText, Math.max(0L, activity.getResendAt() - System.currentTimeMillis()));
            return;
        }
        switch (this.kind) {
            case 0: {
                AccountActivity activity = (AccountActivity) this.context;
                CityItem city = (CityItem) this.payload;
                AlertDialogImpl alert = this.dialog;
                // -1 is DialogInterface.BUTTON_POSITIVE; only kind 0 also recolors it.
                Button button = alert.getButton(-1);
                button.setTextColor(ResourceIds.captionTextColor);
                button.setOnClickListener(new ClickHandler4(button, activity, city, alert));
                return;
            }
            default:
                CommentsFilterBuilder builder = (CommentsFilterBuilder) this.context;
                JSONObject object = (JSONObject) this.payload;
                AlertDialogImpl alert = this.dialog;
                // Every kind other than 0 lands here, and ClickHandler4 is built through its
                // five-argument form with mode 3.
                View button = alert.getButton(-1);
                button.setOnClickListener(new ClickHandler4(button, builder, object, alert, 3));
        }
    }
}
