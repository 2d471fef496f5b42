/*
 * Reacts to a chosen sort or filter string by reading the EditText's current text, trimming it and
 * starting a load on the activity. The kind picks the load: an ad list, a place search after the
 * type filter is stored, or sorting followed by loading.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

import ir.syromex.app.MainActivity;

public final class TextInputAction implements os0 {
    public final int kind;
    public final MainActivity activity;
    public final EditText input;

    public TextInputAction(MainActivity mainActivity, EditText editText, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.input = editText;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        Unit result = Unit.INSTANCE;
        EditText view = this.input;
        MainActivity context = this.activity;
        // The value is cast to String for every kind, and getClass in each branch rejects null
        // with a NullPointerException.
        String sort = (String) value;
        switch (i) {
            case 0:
                sort.getClass();
                Editable text = view.getText();
                // A null Editable is treated as an empty query, so the load still runs with "".
                ProvinceUtils.loadAdList(context, StringUtils.trim(text != null ? text.toString() : "").toString(), sort, 1);
                return result;
            case 1:
                sort.getClass();
                // The filter is stored before searching so the search uses the new type.
                context.setPlacesTypeFilter(sort);
                Editable text2 = view.getText();
                CeremonyHelper.searchPlaces(context, StringUtils.trim(text2 != null ? text2.toString() : "").toString());
                return result;
            default:
                sort.getClass();
                Editable text3 = view.getText();
                CeremonyHelper.applySortAndLoad(context, sort, StringUtils.trim(text3 != null ? text3.toString() : "").toString());
                return result;
        }
    }
}
