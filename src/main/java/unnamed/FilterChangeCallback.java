/*
 * Reacts to a choice from one of the activity's ad filters. kind 0 stores a ceremony filter, kind
 * 1 a gender filter, and any other kind the sort filter delegate. Every branch then reloads the ad
 * list with the trimmed search text and the stored text. The result is always the shared UnitValue
 * instance.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

import ir.syromex.app.MainActivity;

public final class FilterChangeCallback implements Callback {
    public final int kind;
    public final MainActivity activity;
    public final EditText input;
    public final String text;

    public FilterChangeCallback(MainActivity mainActivity, EditText editText, String str, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.input = editText;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // Starts empty so that a null Editable sends an empty search string instead of failing.
        String str = "";
        String str2 = this.text;
        EditText et1 = this.input;
        MainActivity mainActivity = this.activity;
        String it = (String) obj;
        switch (i) {
            case 0:
                // getClass() makes a null selection fail here, before any filter is changed.
                it.getClass();
                mainActivity.setAdsCeremonyFilter(it);
                Editable text = et1.getText();
                if (text != null) {
                    str = text.toString();
                }
                // The search text is read when the callback fires, not when it is built, so later
                // edits to the field are picked up.
                ProvinceUtils.loadAdList(mainActivity, StringUtils.trim(str).toString(), str2, 1);
                return unit;
            case 1:
                it.getClass();
                mainActivity.setAdsGenderFilter(it);
                Editable text2 = et1.getText();
                if (text2 != null) {
                    str = text2.toString();
                }
                ProvinceUtils.loadAdList(mainActivity, StringUtils.trim(str).toString(), str2, 1);
                return unit;
            default:
                it.getClass();
                mainActivity.getClass();
                // The sort filter is written through the delegated property at index 8 and not
                // through a setter.
                mainActivity.adsSortFilter.setValue(MainActivity.delegatedProperties[8], it);
                Editable text3 = this.input.getText();
                if (text3 != null) {
                    str = text3.toString();
                }
                ProvinceUtils.loadAdList(mainActivity, StringUtils.trim(str).toString(), str2, 1);
                return unit;
        }
    }
}
