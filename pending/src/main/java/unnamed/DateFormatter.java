/*
 * Formats the API's dates for display as Jalali dates with Persian digits (see DateConverter).
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class DateFormatter {
    public static final DateConverter converter = new DateConverter();

    private DateFormatter() {
    }

    public static String format(String isoDate) {
        return converter.format(isoDate);
    }

    public static String formatDate(AdMakerActivity activity, String isoDate) {
        return converter.format(isoDate);
    }
}
