/*
 * Converts between the Gregorian and the Jalali (Persian solar) calendar with the usual arithmetic
 * day-count method, valid for the years the app shows. Months run from 1 to 12 on both sides.
 */
package unnamed;

public final class JalaliConverter {
    /**
     * Days before each month in a common year; the leap day is counted separately through gy2.
     */
    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private JalaliConverter() {
    }

    public static JalaliDate toJalali(int gy, int gm, int gd) {
        // From March on, this year's February 29 has passed, so the leap-year counts run up to gy
        // + 1.
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666L + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        // Takes whole 33-year cycles of 12053 days (33 × 365 + 8) first, then 4-year blocks of
        // 1461 days.
        long jy = -1595L + 33L * (days / 12053L);
        days %= 12053L;
        jy += 4L * (days / 1461L);
        days %= 1461L;
        // Past day 365 of a 4-year block, the first year's extra day is removed before splitting
        // into 365-day years.
        if (days > 365L) {
            jy += (days - 1L) / 365L;
            days = (days - 1L) % 365L;
        }
        int jm;
        int jd;
        // The first six months have 31 days (6 × 31 = 186). For example, days = 40 gives month 2,
        // day 10.
        if (days < 186L) {
            jm = 1 + (int) (days / 31L);
            jd = 1 + (int) (days % 31L);
        } else {
            jm = 7 + (int) ((days - 186L) / 30L);
            jd = 1 + (int) ((days - 186L) % 30L);
        }
        return new JalaliDate((int) jy, jm, jd);
    }

    public static CalendarDate toDate(int jy, int jm, int jd) {
        long year = jy + 1595L;
        long days = -355668L + 365L * year + (year / 33L) * 8L + ((year % 33L) + 3L) / 4L + jd
                + (jm < 7 ? (jm - 1) * 31L : (jm - 7) * 30L + 186L);
        // 146097 days make 400 Gregorian years; each later century holds 36524 days.
        long gy = 400L * (days / 146097L);
        days %= 146097L;
        if (days > 36524L) {
            days--;
            gy += 100L * (days / 36524L);
            days %= 36524L;
            if (days >= 365L) {
                days++;
            }
        }
        gy += 4L * (days / 1461L);
        days %= 1461L;
        if (days > 365L) {
            gy += (days - 1L) / 365L;
            days = (days - 1L) % 365L;
        }
        int gd = (int) days + 1;
        boolean leap = (gy % 4L == 0L && gy % 100L != 0L) || gy % 400L == 0L;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        // Subtracts month lengths until gd fits, so gm ends zero-based.
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new CalendarDate((int) gy, gm + 1, gd);
    }
}
