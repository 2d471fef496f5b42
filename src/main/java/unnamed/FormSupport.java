/*
 * The ad maker's ceremony form as the Kotlin helpers drive it: the ceremony being edited is
 * mirrored in the activity's ceremony properties (title, date, times, places), and the ceremonies
 * themselves are the draft's (AdMakerState.ceremonies). saveEditedCeremony writes the properties
 * back into the ceremony at ceremonyIndex, renderCeremonies loads the selected ceremony into them,
 * and updateSummary stores the draft so the summary and the next visit see the change. R8 merged
 * Play services' O check (platformFlag), which the wearable test reads, into the same class.
 */
package unnamed;

import android.os.Build;

import ir.syromex.app.AdMakerActivity;

public final class FormSupport {
    private FormSupport() {
    }

    /** Writes the ceremony properties into the ceremony at ceremonyIndex; nothing when there is none. */
    public static void saveEditedCeremony(AdMakerActivity a) {
        int index = a.getCeremonyIndex();
        if (index >= 0 && index < AdMakerState.ceremonies(a).size()) {
            AdMakerState.updateCurrentCeremony(a);
        }
    }

    /**
     * Loads the selected ceremony into the ceremony properties, first clamping ceremonyIndex to
     * the list (a list left empty gets one new ceremony).
     */
    public static void renderCeremonies(AdMakerActivity a) {
        AdMakerState.applyCeremonyState(a);
    }

    /** Stores the draft after the category or its ceremonies changed. */
    public static void updateSummary(AdMakerActivity a) {
        AdMakerState.saveAdMakerState(a);
    }

    /** A blank ceremony with a fresh local id. */
    public static AdMakerCeremonyDraftState newCeremony(AdMakerActivity a) {
        AdMakerCeremonyDraftState ceremony = AdMakerState.emptyCeremony(a);
        ceremony.localId = CommonOps.nextLocalId(a);
        return ceremony;
    }

    /**
     * Play services' PlatformVersion.isAtLeastO, as the wearable test reads it: a Sidewinder
     * device counts as a wearable without Play Store below O and from R on.
     */
    public static boolean platformFlag() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
