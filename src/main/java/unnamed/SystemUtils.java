/*
 * System helpers of the banner and SMS-consent code: a calendar for now, and logging a failure
 * under a tag (ErrorLog does the work).
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public final class SystemUtils {
    private SystemUtils() {
    }

    public static Calendar newCalendar() {
        return CalendarUtils.newCalendar();
    }

    public static void logError(Activity activity, String tag, Throwable error) {
        ErrorLog.logError(activity, tag, error);
    }
}
