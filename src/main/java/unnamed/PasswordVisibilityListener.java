/*
 * "Show password" checkbox (kind 2): shows the field's text while checked and masks it again when
 * unchecked, keeping the cursor at the end.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView field;
    public final int kind;

    public PasswordVisibilityListener(TextView field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.field.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (this.field instanceof EditText) {
            EditText edit = (EditText) this.field;
            edit.setSelection(edit.getText() != null ? edit.getText().length() : 0);
        }
    }
}
