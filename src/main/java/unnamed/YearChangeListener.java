/*
 * Year wheel of the ad maker's date picker: the PickerValueListener under the name AppUtils gives
 * it. The wheel works with indices, so the chosen index (clamped) is looked up in the year list;
 * then the day range (clamping the day) and the preview are redone.
 */
package unnamed;

import android.widget.NumberPicker;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

import java.util.List;

public final class YearChangeListener implements NumberPicker.OnValueChangeListener {
    public final PickerValueListener listener;

    public YearChangeListener(Holder year, List<?> yearValues, AdMakerActivity activity, Holder month, Holder day,
            NumberPicker dayPicker, TextView preview) {
        this.listener = new PickerValueListener(year, yearValues, activity, month, day, dayPicker, preview);
    }

    @Override
    public void onValueChange(NumberPicker view, int oldValue, int newValue) {
        this.listener.onValueChange(view, oldValue, newValue);
    }
}
