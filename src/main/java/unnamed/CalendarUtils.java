/*
 * Calendars for date arithmetic in whole days: UTC with every field cleared, so after set(year,
 * month, day) the time in milliseconds divided by 86,400,000 is the epoch day.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class CalendarUtils {
    private CalendarUtils() {
    }

    public static Calendar newCalendar() {
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }
}
