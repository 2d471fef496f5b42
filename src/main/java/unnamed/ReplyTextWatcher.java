package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ir.syromex.app.MainActivity;

/**
 * Keeps the unsent reply of a support ticket as a draft: every edit stores the text under the
 * ticket's draft key (an empty field removes the draft).
 */
public final class ReplyTextWatcher implements TextWatcher {
    public final int kind;
    public final MainActivity activity;
    public final String draftKey;

    public ReplyTextWatcher(int kind, MainActivity activity, String draftKey) {
        this.kind = kind;
        this.activity = activity;
        this.draftKey = draftKey;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        String value = text == null ? "" : text.toString();
        ((PrefStore) activity.uiHolder.getValue()).setValue(draftKey, value.trim().isEmpty() ? null : value);
    }
}
