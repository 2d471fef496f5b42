/*
 * The city the user chose for the app ("selected_city_id" in the "syromex_ui" preferences);
 * 0 when none was chosen.
 */
package unnamed;

import android.content.Context;

public final class LocationPrefs {
    private LocationPrefs() {
    }

    public static int getCityId(Context context) {
        Object value = context.getSharedPreferences("syromex_ui", 0).getAll().get("selected_city_id");
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(DigitNormalizer.normalize(((String) value).trim()));
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
        return 0;
    }
}
