/*
 * Keeps the selected city in step with the signed-in user's profile: when no city is selected
 * on this device yet and the stored profile has a residence city, that city becomes the selected
 * one, so a returning user skips the city step.
 */
package unnamed;

import android.content.SharedPreferences;

import ir.syromex.app.OnboardingActivity;

import org.json.JSONObject;

public final class OnboardingCityHelpers {
    private OnboardingCityHelpers() {
    }

    public static void syncSelectedCity(OnboardingActivity activity) {
        SharedPreferences prefs = (SharedPreferences) activity.profileHolder.getValue();
        if (prefs.getAll().get("selected_city_id") != null) {
            return;
        }
        if (!CeremonyHelper.getSessionStore().isLoggedIn()) {
            return;
        }
        JSONObject profile = AppComponents.profileStore().profile();
        int cityId = profile.optInt("city_id", 0);
        String cityName = profile.optString("city_name", "").trim();
        if (cityId <= 0 || cityName.length() == 0) {
            return;
        }
        prefs.edit().putInt("selected_city_id", cityId)
                .putString("selected_city_name", cityName)
                .putString("selected_city_ids", String.valueOf(cityId))
                .putInt("onboarding_version", 1)
                .apply();
    }
}
