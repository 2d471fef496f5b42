/*
 * Text watcher of the deceased search panel (kind 1): one instance is registered on both the
 * name and the father's-name field, and after any edit it hands both current texts to the view
 * model, so the form in the search state always matches what is typed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class FormTextWatcher implements TextWatcher {
    public final DeceasedSearchView panel;
    public final EditText nameField;
    public final EditText fatherField;
    public final int kind;

    public FormTextWatcher(DeceasedSearchView panel, EditText nameField, EditText fatherField, int kind) {
        this.panel = panel;
        this.nameField = nameField;
        this.fatherField = fatherField;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        panel.viewModel.updateForm(nameField.getText().toString(), fatherField.getText().toString());
    }
}
