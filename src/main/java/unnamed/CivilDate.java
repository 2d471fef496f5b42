/*
 * Immutable year, month and day value with field-by-field equality, a hyphenated string form, and
 * a conversion to a day count using a calendar from ActivityHelper2.
 */
package unnamed;

import java.util.Calendar;

public final class CivilDate {
    public final int day;
    public final int month;
    public final int year;

    public CivilDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final long toEpochDay() {
        Calendar calendar = ActivityHelper2.getCalendar();
        // The month is stored 1-based but Calendar months are 0-based, so month 3 is set as index
        // 2. set leaves the calendar's time-of-day fields as they were, and those fields count
        // toward the millisecond total. That total is divided by 86400000, the milliseconds in a
        // day, truncating toward zero.
        calendar.set(this.year, this.month - 1, this.day);
        return calendar.getTimeInMillis() / 86400000;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CivilDate)) {
            return false;
        }
        CivilDate civilDate = (CivilDate) obj;
        if (this.year != civilDate.year) {
            return false;
        }
        if (this.month != civilDate.month) {
            return false;
        }
        if (this.day != civilDate.day) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (((this.year * 31) + this.month) * 31) + this.day;
    }

    public final String toString() {
        // The year is padded to 4 characters and the month and day to 2 each through
        // StringHelpers.padStart, then joined with hyphens.
        return StringHelpers.padStart(String.valueOf(this.year), 4) + "-" + StringHelpers.padStart(String.valueOf(this.month), 2) + "-" + StringHelpers.padStart(String.valueOf(this.day), 2);
    }
}
