package unnamed;

import android.text.Editable;
import android.widget.EditText;

import ir.syromex.app.MainActivity;

/**
 * Applies a choice from the ads filter dialogs: mode 0 the ceremony type, mode 1 the gender,
 * mode 2 the sort order; then reloads the first page of ads with the search field's text and the
 * status filter the dialog was opened with.
 */
public final class EditTextUpdater implements Callback {
    public final MainActivity activity;
    public final EditText searchField;
    public final String status;
    public final int mode;

    public EditTextUpdater(MainActivity activity, EditText searchField, String status, int mode) {
        this.activity = activity;
        this.searchField = searchField;
        this.status = status;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object choice) {
        String value = choice == null ? "" : choice.toString();
        switch (mode) {
            case 0:
                activity.setAdsCeremonyFilter(value);
                break;
            case 1:
                activity.setAdsGenderFilter(value);
                break;
            default:
                activity.adsSortFilterDelegate.setValue(MainActivity.delegatedProperties[8], value);
                break;
        }
        Editable text = searchField.getText();
        ProvinceUtils.loadAdList(activity, text == null ? "" : text.toString().trim(), status, 1);
        return UnitValue.INSTANCE;
    }
}
