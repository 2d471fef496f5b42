/*
 * Text-change hooks of the account form: after each edit of the field, its action runs (a
 * function of no arguments, or a function given the new text).
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class InputWatchers {
    private InputWatchers() {
    }

    public static void onTextChanged(EditText field, final Object action) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (action instanceof ActionSupplier) {
                    ((ActionSupplier) action).invoke();
                } else if (action instanceof Callback) {
                    ((Callback) action).invoke(text.toString());
                }
            }
        });
    }
}
