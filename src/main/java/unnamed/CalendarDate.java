/*
 * A Gregorian date (month 1 to 12) with its epoch day, the day number that ceremony dates are
 * compared by.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarDate {
    public final int year;
    public final int month;
    public final int day;

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * The month is shifted to Calendar's zero-based months, and CalendarUtils' cleared UTC
     * calendar makes the milliseconds a whole number of days. For example, 1970-1-2 gives
     * 86,400,000 ms, which is epoch day 1, and dates before 1970 give negative days.
     */
    public long toEpochDay() {
        Calendar calendar = CalendarUtils.newCalendar();
        calendar.set(year, month - 1, day);
        return Math.floorDiv(calendar.getTimeInMillis(), 86_400_000L);
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares the three fields, not epoch days. A lenient out-of-range date such as
        // 2020-13-1 has the same epoch day as 2021-1-1 but is not equal to it.
        if (!(other instanceof CalendarDate)) {
            return false;
        }
        CalendarDate that = (CalendarDate) other;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        // The hash mixes the same three fields that equals compares, so equal dates always hash
        // alike.
        return (year * 31 + month) * 31 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
