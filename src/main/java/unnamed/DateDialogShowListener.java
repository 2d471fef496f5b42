/*
 * Wires the confirm button of the ad maker's Jalali date dialog once it is shown: pending picker
 * edits are committed, the picked Jalali year, month and day are turned into the Gregorian API
 * date (yyyy-MM-dd) that the callback receives, and the dialog is closed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

public final class DateDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Callback onDateSelected;
    public final Holder year;
    public final Holder month;
    public final Holder day;
    public final NumberPicker dayPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;

    public DateDialogShowListener(AlertDialog dialog, Callback onDateSelected, Holder year, Holder month, Holder day,
                                  NumberPicker dayPicker, NumberPicker monthPicker, NumberPicker yearPicker) {
        this.dialog = dialog;
        this.onDateSelected = onDateSelected;
        this.year = year;
        this.month = month;
        this.day = day;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Clearing focus commits a value still being typed into a picker (its listener
                // updates the holder) before the holders are read.
                dayPicker.clearFocus();
                monthPicker.clearFocus();
                yearPicker.clearFocus();
                int[] gregorian = JalaliCalendar.toGregorian(year.value, month.value, day.value);
                onDateSelected.invoke(new CivilDate(gregorian[0], gregorian[1], gregorian[2]).toString());
                dialog.dismiss();
            }
        });
    }
}
