/*
 * Year wheel of the ad maker's date picker: the wheel works with indices, so the chosen index is
 * looked up in the year list; then the day range (clamping the day) and the preview are redone.
 */
package unnamed;

import android.widget.NumberPicker;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

import java.util.List;

public final class YearChangeListener implements NumberPicker.OnValueChangeListener {
    private final Holder year;
    private final List<?> yearValues;
    private final AdMakerActivity activity;
    private final Holder month;
    private final Holder day;
    private final NumberPicker dayPicker;
    private final TextView preview;

    public YearChangeListener(Holder year, List<?> yearValues, AdMakerActivity activity, Holder month, Holder day,
            NumberPicker dayPicker, TextView preview) {
        this.year = year;
        this.yearValues = yearValues;
        this.activity = activity;
        this.month = month;
        this.day = day;
        this.dayPicker = dayPicker;
        this.preview = preview;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        year.value = ((Number) yearValues.get(newValue)).intValue();
        AppUtils.updateDayPicker(year, month, day, dayPicker, preview, activity);
    }
}
