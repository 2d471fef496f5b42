/*
 * Daily usage counter of the settings store: the preference key of the count and the day label
 * ("yyyy-MM-dd", local time) each use is recorded under.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UsageStore {
    public static final TextValue COUNT_KEY = new TextValue("usage_count");

    private UsageStore() {
    }

    public static String formatDay(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }
}
