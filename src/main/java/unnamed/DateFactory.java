/*
 * Builds the Gregorian date picked in a three-picker dialog (year, month, day values); its
 * toString is the API form yyyy-MM-dd.
 */
package unnamed;

public final class DateFactory {
    private DateFactory() {
    }

    public static CivilDate create(Object year, Object month, Object day) {
        return new CivilDate(((Number) year).intValue(), ((Number) month).intValue(), ((Number) day).intValue());
    }
}
