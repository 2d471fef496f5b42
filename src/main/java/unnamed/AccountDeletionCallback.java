/*
 * Applies a server reply to the account-deletion controls of AccountActivity: the status TextView,
 * the action button's label and its click listener. switching_field is fixed at construction and
 * picks the shape of the reply: 0 reads a boolean canceled flag, and any other value reads
 * request.status from the payload. Both paths first drop the reply unless requestToken is still
 * the latest in uploadJobs and the activity is neither finishing nor destroyed. Only then do they
 * re-enable the button. The listener installed on the button starts the next request, so each
 * reply sets up the following step of the flow.
 */
package unnamed;

import android.widget.TextView;

import ir.syromex.app.AccountActivity;

import java.util.Locale;

import org.json.JSONObject;

public final class AccountDeletionCallback implements Callback {

    /**
     * Selects the branch in handleResponse: 0 for the canceled-flag reply, any other value for the
     * status reply.
     */
    public final int switching_field;

    public final AccountActivity activity;

    /**
     * Compared against uploadJobs.isLatest so that an older reply arriving after a newer request
     * started is ignored rather than overwriting newer text.
     */
    public final long requestToken;

    public final ActionButton actionButton;

    public final TextView statusView;

    public AccountDeletionCallback(AccountActivity accountActivity, long j, ActionButton actionButton, TextView textView, int i) {
        this.switching_field = i;
        this.activity = accountActivity;
        this.requestToken = j;
        this.actionButton = actionButton;
        this.statusView = textView;
    }

    @Override
    public final Object handleResponse(Object obj) {
        int i = this.switching_field;
        JSONObject jSONObject = null;
        JSONObject optJSONObject = null;
        Unit unit = Unit.INSTANCE;
        TextView textView = this.statusView;
        ActionButton actionButton = this.actionButton;
        long j = this.requestToken;
        AccountActivity accountActivity = this.activity;
        switch (i) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                apiResult.getClass();
                // Stale replies, and replies for a finishing or destroyed activity, change
                // nothing, not even the button's enabled state.
                if (accountActivity.uploadJobs.isLatest(j) && !accountActivity.isFinishing() && !accountActivity.isDestroyed()) {
                    actionButton.setEnabled(true);
                    if (apiResult instanceof OkResult) {
                        Object obj2 = ((OkResult) apiResult).data;
                        if (obj2 instanceof JSONObject) {
                            jSONObject = (JSONObject) obj2;
                        }
                        // Null or non-object data is read as an empty object, so optBoolean yields
                        // false and control goes to requestAccountDeletion rather than the
                        // canceled branch.
                        if ((jSONObject == null ? new JSONObject() : jSONObject).optBoolean("canceled", false)) {
                            textView.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u062d\u0633\u0627\u0628 \u0644\u063a\u0648 \u0634\u062f.");
                            actionButton.setText("\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062c\u062f\u06cc\u062f");
                            // Mode 5 is handed to AccountActionListener, which alone decides what
                            // the next click does.
                            actionButton.setOnClickListener(new AccountActionListener(accountActivity, 5));
                        } else {
                            // With no canceled flag, the views are handed to
                            // AppUiHelper2.requestAccountDeletion instead of being set here.
                            AppUiHelper2.requestAccountDeletion(accountActivity, textView, actionButton);
                        }
                    } else {
                        // An error only shows its message as a toast; the status text, label and
                        // listener keep whatever they held before.
                        AppUiHelper.showToast(accountActivity, ((ApiError) apiResult).message);
                    }
                }
                return unit;
            default:
                ApiResult apiResult2 = (ApiResult) obj;
                apiResult2.getClass();
                if (accountActivity.uploadJobs.isLatest(j) && !accountActivity.isFinishing() && !accountActivity.isDestroyed()) {
                    actionButton.setEnabled(true);
                    // When the status lookup fails, fixed fallback text and a fixed label are
                    // shown, and the button gets listener mode 6.
                    if (apiResult2 instanceof ApiError) {
                        textView.setText("\u0648\u0636\u0639\u06cc\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0642\u0628\u0644\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u061b \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0639\u062f\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.");
                        actionButton.setText("\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u062d\u0633\u0627\u0628");
                        actionButton.setOnClickListener(new AccountActionListener(accountActivity, 6));
                    } else {
                        Object obj3 = ((OkResult) apiResult2).data;
                        if (obj3 instanceof JSONObject) {
                            optJSONObject = (JSONObject) obj3;
                        }
                        // A missing or non-object request leaves value null, which becomes the
                        // empty string below and matches no case, ending at the fallback text
                        // after the switch.
                        JSONObject optJSONObject2 = (optJSONObject == null ? new JSONObject() : optJSONObject).optJSONObject("request");
                        String value = optJSONObject2 != null ? JsonUtils.readString(optJSONObject2, new String[]{"status"}, "") : null;
                        // Locale.ROOT keeps the lower-casing independent of the device locale; for
                        // example, "PENDING" becomes "pending" on every device.
                        String lowerCase = (value == null ? "" : value).toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        // The switch is on String.hashCode with an equals check in each case, so a
                        // different string with the same hash breaks out to the fallback text.
                        switch (lowerCase.hashCode()) {
                            case -682587753:
                                if (lowerCase.equals("pending")) {
                                    textView.setText("\u06cc\u06a9 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u062d\u0633\u0627\u0628 \u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u0631\u0633\u06cc \u0627\u0633\u062a. \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0638\u0631\u060c \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0622\u0646 \u0631\u0627 \u0644\u063a\u0648 \u06a9\u0646\u06cc\u062f.");
                                    actionButton.setText("\u0644\u063a\u0648 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u062d\u0633\u0627\u0628");
                                    // Unlike the other branches, this listener also receives the
                                    // TextView and the button, with mode 2.
                                    actionButton.setOnClickListener(new ActionClickListener5(accountActivity, textView, actionButton, 2));
                                    return unit;
                                } else {
                                    break;
                                }
                            case -123173735:
                                if (lowerCase.equals("canceled")) {
                                    textView.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0642\u0628\u0644\u06cc \u062a\u0648\u0633\u0637 \u0634\u0645\u0627 \u0644\u063a\u0648 \u0634\u062f\u0647 \u0627\u0633\u062a. \u062f\u0631 \u0635\u0648\u0631\u062a \u0646\u06cc\u0627\u0632 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0627\u0632\u0647\u200c\u0627\u06cc \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f.");
                                    actionButton.setText("\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062c\u062f\u06cc\u062f");
                                    actionButton.setOnClickListener(new AccountActionListener(accountActivity, 2));
                                    return unit;
                                } else {
                                    break;
                                }
                            case -1357520532:
                                if (lowerCase.equals("closed")) {
                                    // In the closed case value is reused for admin_note: a blank
                                    // note gives the fixed text, and a non-blank one is appended
                                    // after the fixed prefix.
                                    if (optJSONObject2 != null) {
                                        value = JsonUtils.readString(optJSONObject2, new String[]{"admin_note"}, "");
                                    }
                                    textView.setText(!StringUtils.isBlank(value != null ? value : "") ? "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0642\u0628\u0644\u06cc \u0628\u0633\u062a\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a. \u067e\u0627\u0633\u062e \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc: " + value : "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0642\u0628\u0644\u06cc \u062a\u0648\u0633\u0637 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u0633\u062a\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0628\u0631\u0627\u06cc \u062c\u0632\u0626\u06cc\u0627\u062a \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627\u0634\u06cc\u062f.");
                                    actionButton.setText("\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062c\u062f\u06cc\u062f");
                                    actionButton.setOnClickListener(new AccountActionListener(accountActivity, 3));
                                    return unit;
                                } else {
                                    break;
                                }
                        }
                        // Reached for any other status, including the empty string from a missing
                        // status or request.
                        textView.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u0627\u0632 \u0645\u0633\u06cc\u0631 \u0631\u0633\u0645\u06cc \u062b\u0628\u062a \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0646\u06cc\u0627\u0632\u0645\u0646\u062f \u0628\u0631\u0631\u0633\u06cc \u0627\u0633\u062a.");
                        actionButton.setText("\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u062d\u0633\u0627\u0628");
                        actionButton.setOnClickListener(new AccountActionListener(accountActivity, 4));
                    }
                }
                return unit;
        }
    }
}
