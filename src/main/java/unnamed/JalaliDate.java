/*
 * A Persian-calendar date value, with field-wise equality, a matching hash and a display format in
 * Persian digits.
 */
package unnamed;

public final class JalaliDate {
    public final int day;
    public final int month;
    public final int year;

    public JalaliDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final String format() {
        // Month and day are padded to two places while the year is not, and the whole string is
        // then turned into Persian digits. For example, month 7 and day 5 give "07" and "05"
        // before the conversion.
        return PersianInputUtils.toPersianDigits(this.year + "/" + StringUtils.padStart(String.valueOf(this.month), 2) + "/" + StringUtils.padStart(String.valueOf(this.day), 2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalaliDate)) {
            return false;
        }
        JalaliDate jalaliDate = (JalaliDate) obj;
        if (this.year != jalaliDate.year) {
            return false;
        }
        if (this.month != jalaliDate.month) {
            return false;
        }
        return this.day == jalaliDate.day;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the usual 31-based way. For example, (1, 2, 3) gives (31 + 2) ×
        // 31 + 3 = 1026, and equal dates always hash alike.
        return (((this.year * 31) + this.month) * 31) + this.day;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Jalali(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(")");
        return sb.toString();
    }
}
