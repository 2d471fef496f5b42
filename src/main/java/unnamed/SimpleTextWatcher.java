/*
 * Text watcher that hands the field's text to a callback after every change (kind 0).
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SimpleTextWatcher implements TextWatcher {
    public final Callback callback;
    public final int kind;

    public SimpleTextWatcher(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only the text after the change is reported.
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the text after the change is reported.
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.callback.invoke(s == null ? "" : s.toString());
    }
}
