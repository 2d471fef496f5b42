/*
 * Ad maker state helpers used when a revision is applied: store the draft, and write the
 * loaded ceremony being edited into the ceremony properties (the form's fields).
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class MakerNavigator {
    private MakerNavigator() {
    }

    public static void saveAdMakerState(AdMakerActivity activity) {
        AdMakerState.saveAdMakerState(activity);
    }

    public static void writeCeremonyFieldsFromState(AdMakerActivity activity) {
        AdMakerState.applyCeremonyState(activity);
    }
}
