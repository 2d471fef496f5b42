/*
 * Run when the year (kind 0) or month (kind 1) spinner of the Persian date picker changes:
 * rebuilds the day spinner for the new month length, keeping the chosen day where possible.
 */
package unnamed;

import android.content.Context;
import android.widget.Spinner;

public final class DaySpinnerRefresher implements ActionSupplier {
    public final u11 years;
    public final Spinner yearSpinner;
    public final Spinner monthSpinner;
    public final Spinner daySpinner;
    public final Context context;
    public final int kind;

    public DaySpinnerRefresher(u11 years, Spinner yearSpinner, Spinner monthSpinner, Spinner daySpinner, Context context, int kind) {
        this.years = years;
        this.yearSpinner = yearSpinner;
        this.monthSpinner = monthSpinner;
        this.daySpinner = daySpinner;
        this.context = context;
        this.kind = kind;
    }

    public final Object invoke() {
        PersianInputUtils.setupDaySpinner(this.years, this.yearSpinner, this.monthSpinner, this.daySpinner, this.context);
        return UnitValue.INSTANCE;
    }

    public final Object get() {
        return invoke();
    }

    public final Object provide() {
        return invoke();
    }
}
