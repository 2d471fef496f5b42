/*
 * Reads an API date ("yyyy-MM-dd") of the ad maker into its year, month and day (Gregorian, in
 * the date holder the ad-maker date helpers use), or null when it is blank or no valid date.
 */
package unnamed;

import android.content.Context;

public final class DateParsing {
    private DateParsing() {
    }

    public static JalaliDate parse(Context context, String apiDate) {
        CivilDate date = UiHelpers.parseAdTemplate(context, apiDate);
        return date == null ? null : new JalaliDate(date.year, date.month, date.day);
    }
}
