/*
 * Formats the API's dates for display as Jalali dates with Persian digits (see DateConverter).
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class DateFormatter {
    public static final DateConverter converter = new DateConverter();
    /** The ISO date prefix (yyyy-m-d) that format reads from the API's dates. */
    public static final vx1 DATE_PATTERN = new vx1("^\\s*(\\d{4})-(\\d{1,2})-(\\d{1,2})");

    private DateFormatter() {
    }

    public static String format(String isoDate) {
        return converter.format(isoDate);
    }

    public static String formatDate(AdMakerActivity activity, String isoDate) {
        return converter.format(isoDate);
    }
}
