/*
 * The Persian (solar hijri) month names, Farvardin first.
 */
package unnamed;

public final class MonthNames {
    public static final String[] NAMES = DateParser.monthNames;

    private MonthNames() {
    }
}
