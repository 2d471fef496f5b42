package unnamed;

import android.widget.EditText;

import ir.syromex.app.MainActivity;

/**
 * Applies a choice from the ads filter dialogs: the FilterChangeCallback under the name
 * FilterDialogTask gives it. Mode 0 the ceremony type, mode 1 the gender, mode 2 the sort order;
 * then reloads the first page of ads with the search field's text and the status filter the
 * dialog was opened with.
 */
public final class EditTextUpdater implements Callback {
    public final FilterChangeCallback callback;

    public EditTextUpdater(MainActivity activity, EditText searchField, String status, int mode) {
        this.callback = new FilterChangeCallback(activity, searchField, status, mode);
    }

    @Override
    public Object invoke(Object choice) {
        return this.callback.invoke(choice);
    }
}
