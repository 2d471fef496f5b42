/*
 * Shared helpers: null-safe equality, the length of a Jalali month, and a Gregorian date as its
 * Jalali calendar date.
 */
package unnamed;

import java.util.Objects;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int monthLength(int year, int month) {
        return JalaliCalendar.daysInMonth(year, month);
    }

    public static JalaliDate toCalendarDate(int year, int month, int day) {
        return JalaliCalendar.fromGregorian(year, month, day);
    }
}
