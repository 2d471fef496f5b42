/*
 * Jalali (Persian solar) calendar arithmetic for the date pickers: days in a month and the
 * conversions between Gregorian and Jalali dates (the 33-year leap cycle).
 */
package unnamed;

public final class JalaliCalendar {
    private JalaliCalendar() {
    }

    /** Julian day number of 1 Farvardin of year 1. */
    private static final long EPOCH = 1948320L;

    /** True when the Jalali year is a leap year (Esfand has 30 days), by the 33-year cycle. */
    public static boolean isLeapYear(int year) {
        return Math.floorMod(25 * year + 11, 33) < 8;
    }

    public static int daysInMonth(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return isLeapYear(year) ? 30 : 29;
    }

    private static long gregorianToDays(int year, int month, int day) {
        long y = year, m = month;
        long a = (14 - m) / 12;
        y = y + 4800 - a;
        m = m + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    private static long jalaliToDays(int year, int month, int day) {
        long monthStart = month <= 6 ? 31L * (month - 1) : 30L * (month - 1) + 6;
        return EPOCH - 1 + 365L * (year - 1) + Math.floorDiv(8L * year + 21, 33) + monthStart + day;
    }

    public static JalaliDate fromGregorian(int year, int month, int day) {
        long sinceEpoch = gregorianToDays(year, month, day) - EPOCH;
        int jy = (int) (1 + Math.floorDiv(33 * sinceEpoch + 3, 12053));
        long dayOfYear = sinceEpoch - (365L * (jy - 1) + Math.floorDiv(8L * jy + 21, 33));
        int monthIndex = (int) (dayOfYear < 216 ? dayOfYear / 31 : (dayOfYear - 6) / 30);
        long monthStart = monthIndex < 6 ? 31L * monthIndex : 30L * monthIndex + 6;
        return new JalaliDate(jy, monthIndex + 1, (int) (dayOfYear - monthStart + 1));
    }

    /** Gregorian {year, month, day} of a Jalali date. */
    public static int[] toGregorian(int year, int month, int day) {
        long jd = jalaliToDays(year, month, day);
        long a = jd + 32044;
        long b = (4 * a + 3) / 146097;
        long c = a - 146097 * b / 4;
        long d = (4 * c + 3) / 1461;
        long e = c - 1461 * d / 4;
        long m = (5 * e + 2) / 153;
        int gd = (int) (e - (153 * m + 2) / 5 + 1);
        int gm = (int) (m + 3 - 12 * (m / 10));
        int gy = (int) (100 * b + d - 4800 + m / 10);
        return new int[]{gy, gm, gd};
    }
}
