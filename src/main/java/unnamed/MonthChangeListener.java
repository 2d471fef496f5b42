/*
 * Month wheel of the ad maker's date picker: stores the chosen month, then recomputes the day
 * range (clamping the day) and the preview line.
 */
package unnamed;

import android.widget.NumberPicker;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

public final class MonthChangeListener implements NumberPicker.OnValueChangeListener {
    private final Holder month;
    private final Holder year;
    private final Holder day;
    private final NumberPicker dayPicker;
    private final TextView preview;
    private final AdMakerActivity activity;

    public MonthChangeListener(Holder month, Holder year, Holder day, NumberPicker dayPicker, TextView preview, AdMakerActivity activity) {
        this.month = month;
        this.year = year;
        this.day = day;
        this.dayPicker = dayPicker;
        this.preview = preview;
        this.activity = activity;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        month.value = newValue;
        AppUtils.updateDayPicker(year, month, day, dayPicker, preview, activity);
    }
}
