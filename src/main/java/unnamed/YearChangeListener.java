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

public final class YearChangeListener extends PickerValueListener {
    public YearChangeListener(Holder year, List<?> yearValues, AdMakerActivity activity, Holder month, Holder day,
            NumberPicker dayPicker, TextView preview) {
        super(year, yearValues, activity, month, day, dayPicker, preview);
    }
}
