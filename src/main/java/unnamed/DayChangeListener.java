/*
 * Day wheel of the ad maker's date picker: stores the chosen day and refreshes the preview line.
 */
package unnamed;

import android.widget.NumberPicker;
import android.widget.TextView;

public final class DayChangeListener implements NumberPicker.OnValueChangeListener {
    private final Holder day;
    private final Holder month;
    private final Holder year;
    private final TextView preview;

    public DayChangeListener(Holder day, Holder month, Holder year, TextView preview) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.preview = preview;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        day.value = newValue;
        AppUtils.updateDatePickerLabel(day, month, year, preview);
    }
}
