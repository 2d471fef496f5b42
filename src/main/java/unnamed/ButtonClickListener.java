/*
 * Button taps by kind: 1 clears its text field (the field keeps focus for typing again), 2 runs
 * the button's action.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            EditText field = (EditText) this.target;
            field.setText("");
            field.requestFocus();
            return;
        }
        ((Function0) this.target).invoke();
    }
}
