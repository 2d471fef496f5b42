/*
 * The account-deletion button when no request is pending (kinds 2 to 6: after a cancelled or
 * closed request, with no request, after cancelling one, or when the status could not be read):
 * asks for an optional reason and files a new deletion request; the answer is shown and the
 * account screen reloads, which shows the request's new status.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import ir.syromex.app.AccountActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountActionListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final int kind;

    public AccountActionListener(AccountActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The callback below captures this local rather than the field, so it keeps working with
        // the same screen after the dialog closes.
        final AccountActivity activity = this.activity;
        // A closing screen gets no dialog, so a tap during shutdown does nothing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The reason editor is built before the dialog so the positive button's listener can read
        // it when pressed.
        final EditText reason = new EditText(activity);
        reason.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        reason.setMinLines(3);
        reason.setHint("\u062f\u0644\u06cc\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)");
        reason.setTextDirection(View.TEXT_DIRECTION_RTL);
        new AlertDialog.Builder(activity)
                .setTitle("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u062d\u0633\u0627\u0628")
                .setMessage("\u0627\u06cc\u0646 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0645\u0646\u062c\u0631 \u0628\u0647 \u062d\u0630\u0641 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0634\u0648\u062f.")
                .setView(reason)
                .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                .setPositiveButton("\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JSONObject body;
                        try {
                            // The reason is trimmed and sent even when empty, so the body always
                            // has a "reason" key; a null text is sent as "".
                            body = new JSONObject().put("reason", reason.getText() == null ? "" : reason.getText().toString().trim());
                        } catch (JSONException e) {
                            // JSONException is checked, so it is rethrown unchecked to fit the
                            // listener's signature.
                            throw new IllegalStateException(e);
                        }
                        // The idempotency key's second part is whole minutes since the epoch: a
                        // press at 125,000 ms gives "2", so presses within the same clock minute
                        // carry the same key.
                        activity.getSession().client.post("/v1/me/deletion-request", body, true,
                                new IdempotencyKey("account-deletion", String.valueOf(System.currentTimeMillis() / 60000L)),
                                new Callback() {
                                    @Override
                                    public Object invoke(Object result) {
                                        // The answer can arrive after the screen was closed; then
                                        // nothing is shown or reloaded.
                                        if (activity.isFinishing() || activity.isDestroyed()) {
                                            return UnitValue.INSTANCE;
                                        }
                                        // An ApiError's own message is shown; any other result
                                        // counts as success and shows the confirmation text.
                                        UiHelper.showToast(activity, result instanceof ApiError ? ((ApiError) result).message
                                                : "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u062d\u0633\u0627\u0628 \u062b\u0628\u062a \u0634\u062f.");
                                        // The screen reloads after both success and failure, so
                                        // the status shown comes from the server.
                                        AccountFlow.refreshAccount(activity);
                                        return UnitValue.INSTANCE;
                                    }
                                });
                    }
                })
                .show();
    }
}
