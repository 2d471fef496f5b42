/*
 * Year, month and day of a Gregorian date read by DateParser.parse.
 */
package unnamed;

public final class DateParts {
    public final int year;
    public final int month;
    public final int day;

    public DateParts(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
