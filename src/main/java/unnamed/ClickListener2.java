/*
 * Positive-button click of the dialogs that ShowClickBinder sets up, by mode. Mode 0 is the
 * account's change-password dialog: its three fields (current, new, repeat; each a pair of field
 * layout and EditText) are checked, the new password against the rule its helper text states
 * (8 to 128 characters with upper- and lower-case English letters, a digit and a symbol) and the
 * repeat against the new one, and valid input goes to AccountActivity.changePassword. Mode 2 is
 * the edit dialog of one of the user's comments: the new text is sent with PATCH to
 * /v1/me/comments/{id}, and ResultHandler (kind 7) re-enables the button, shows an error or
 * closes the dialog and reloads the comments.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import ir.syromex.app.AccountActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickListener2 implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final View button;
    public final Object fourth;
    public final ActivityContext dialog;
    public final int mode;

    public ClickListener2(Object first, Object second, Object third, View button, Object fourth, ActivityContext dialog, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.button = button;
        this.fourth = fourth;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            changePassword();
        } else {
            editComment();
        }
    }

    private void changePassword() {
        CityItem currentField = (CityItem) this.first;
        CityItem newField = (CityItem) this.second;
        CityItem repeatField = (CityItem) this.third;
        AccountActivity activity = (AccountActivity) this.fourth;
        String current = text(currentField);
        String password = text(newField);
        String repeat = text(repeatField);
        showError(currentField, null);
        showError(newField, null);
        showError(repeatField, null);
        if (!isStrong(password)) {
            showError(newField, "\u0631\u0645\u0632 \u062c\u062f\u06cc\u062f \u0628\u0627\u06cc\u062f \u06f8 \u062a\u0627 \u06f1\u06f2\u06f8 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631\u060c \u0634\u0627\u0645\u0644 \u062d\u0631\u0641 \u0628\u0632\u0631\u06af \u0648 \u06a9\u0648\u0686\u06a9 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc\u060c \u0639\u062f\u062f \u0648 \u0646\u0645\u0627\u062f \u0628\u0627\u0634\u062f.");
            return;
        }
        if (!password.equals(repeat)) {
            showError(repeatField, "\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u0628\u0627 \u0631\u0645\u0632 \u062c\u062f\u06cc\u062f \u06cc\u06a9\u0633\u0627\u0646 \u0646\u06cc\u0633\u062a.");
            return;
        }
        activity.changePassword(current, password, this.dialog, this.button);
    }

    private void editComment() {
        EditTextField input = (EditTextField) this.first;
        CancelAction layout = (CancelAction) this.second;
        JSONObject comment = (JSONObject) this.third;
        CommentsFilterBuilder builder = (CommentsFilterBuilder) this.fourth;
        CharSequence value = input.getText();
        String text = value == null ? "" : value.toString().trim();
        if (text.isEmpty()) {
            layout.setError((CharSequence) "\u0645\u062a\u0646 \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
            return;
        }
        layout.setError((CharSequence) null);
        JSONObject body = new JSONObject();
        try {
            body.put("body", text);
        } catch (JSONException impossible) {
            return;
        }
        this.button.setEnabled(false);
        String path = "/v1/me/comments/" + Uri.encode(JsonUtils.optString(comment, new String[]{"id"}, ""));
        builder.activity.getSessionHolder().patch(path, body, new ResultHandler(builder, this.dialog, (Button) this.button, 7));
    }

    private static String text(CityItem field) {
        CharSequence value = ((EditText) field.second).getText();
        return value == null ? "" : value.toString();
    }

    private static void showError(CityItem field, String message) {
        if (field.first instanceof CancelAction) {
            ((CancelAction) field.first).setError((CharSequence) message);
        } else {
            ((EditText) field.second).setError(message);
        }
    }

    /** 8 to 128 characters with an upper-case and a lower-case English letter, a digit and a symbol. */
    private static boolean isStrong(String password) {
        if (password.length() < 8 || password.length() > 128) {
            return false;
        }
        boolean upper = false, lower = false, digit = false, symbol = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else if (!Character.isWhitespace(c)) {
                symbol = true;
            }
        }
        return upper && lower && digit && symbol;
    }
}
