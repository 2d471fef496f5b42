/*
 * Text watcher that runs an action after every change of the text (kind 4: a relation's names).
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final ActionSupplier action;

    public TextChangeWatcher(int kind, ActionSupplier action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.action.invoke();
    }
}
