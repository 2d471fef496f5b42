/*
 * Told how the onboarding step that saves the required profile city ended: onCitySaved with the
 * saved profile fields, or onCityFailed with the message to show.
 */
package unnamed;

import org.json.JSONObject;

public interface CityRequirementListener {
    void onCitySaved(JSONObject payload);

    void onCityFailed(String message);
}
