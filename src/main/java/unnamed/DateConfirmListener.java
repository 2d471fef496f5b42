/*
 * Positive button of the Persian date picker: reads the chosen Jalali year, month and day from
 * the spinners and hands the callback the Gregorian API date ("yyyy-MM-dd"), the Persian label
 * ("1403/01/05" in Persian digits) and the Gregorian CivilDate.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Spinner;

public final class DateConfirmListener implements DialogInterface.OnClickListener {
    public final u11 years;
    public final Spinner yearSpinner;
    public final Spinner monthSpinner;
    public final Spinner daySpinner;
    public final ts0 callback;

    public DateConfirmListener(u11 years, Spinner yearSpinner, Spinner monthSpinner, Spinner daySpinner, ts0 callback) {
        this.years = years;
        this.yearSpinner = yearSpinner;
        this.monthSpinner = monthSpinner;
        this.daySpinner = daySpinner;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int year = this.yearSpinner.getSelectedItemPosition() + this.years.d;
        int month = this.monthSpinner.getSelectedItemPosition() + 1;
        int day = Math.max(1, Math.min(this.daySpinner.getSelectedItemPosition() + 1, JalaliCalendar.daysInMonth(year, month)));
        int[] gregorian = JalaliCalendar.toGregorian(year, month, day);
        CivilDate date = new CivilDate(gregorian[0], gregorian[1], gregorian[2]);
        this.callback.invoke(date.toString(), new JalaliDate(year, month, day).format(), date);
    }
}
