/*
 * The residence-city picker's current choice: the id of the selected city (0 for none).
 */
package unnamed;

import ir.syromex.app.ResidenceCityPickerActivity;

public final class PickerPrefs {
    private PickerPrefs() {
    }

    public static int selection(ResidenceCityPickerActivity activity) {
        return ((Number) activity.selectedCityIdState.getValue(ResidenceCityPickerActivity.$$delegatedProperties[3], activity)).intValue();
    }
}
