/*
 * Text watcher of a digital obituary form field (kind 0): hands every edit to the field's
 * callback and schedules a preview refresh.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final FieldCallback callback;
    public final DigitalObituaryController controller;

    public FieldTextWatcher(int kind, FieldCallback callback, DigitalObituaryController controller) {
        this.kind = kind;
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.callback.onValue(s == null ? "" : s.toString());
        this.controller.scheduleRefresh();
    }
}
