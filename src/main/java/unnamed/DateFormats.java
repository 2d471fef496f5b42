/*
 * Builds a solar-hijri date from its year, month and day, for display through its format().
 */
package unnamed;

public final class DateFormats {
    private DateFormats() {
    }

    public static JalaliDate fromParts(int year, int month, int day) {
        return new JalaliDate(year, month, day);
    }
}
