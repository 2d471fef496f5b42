/*
 * Keeps the residence-city picker's toolbar in step with its level: the open province's name while
 * its cities are listed, otherwise the title of the province list.
 */
package unnamed;

import ir.syromex.app.ResidenceCityPickerActivity;

public final class PickerUi {
    private PickerUi() {
    }

    public static void update(ResidenceCityPickerActivity activity) {
        AppToolbar toolbar = activity.toolbar;
        if (toolbar == null) {
            return;
        }
        CityListItem province = activity.getActiveProvince$app();
        String title = province != null && province.name != null && province.name.trim().length() > 0
                ? province.name
                : "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631 \u0645\u062d\u0644 \u0633\u06a9\u0648\u0646\u062a";
        toolbar.setTitle(title);
        toolbar.setContentDescription(title);
    }
}
