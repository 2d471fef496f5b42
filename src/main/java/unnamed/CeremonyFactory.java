/*
 * A new, empty ceremony draft for the ad maker (in the chosen phase, city and village).
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class CeremonyFactory {
    private CeremonyFactory() {
    }

    public static AdMakerCeremonyDraftState create(AdMakerActivity activity) {
        return AdMakerState.emptyCeremony(activity);
    }
}
