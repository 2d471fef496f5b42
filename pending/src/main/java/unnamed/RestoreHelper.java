/*
 * Checks of the ad-maker's restored ceremony fields: a start time is valid when it reads as a
 * time of day.
 */
package unnamed;

import android.content.Context;

public final class RestoreHelper {
    private RestoreHelper() {
    }

    public static boolean isValidTime(Context context, String time) {
        return TextParsing.parseTime(time) != null;
    }
}
