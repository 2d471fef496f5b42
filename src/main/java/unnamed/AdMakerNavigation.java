/*
 * Starts the ad maker for an ad type ("print" or "digital"), optionally from a source ad; the
 * result comes back through MainActivity's ad maker launcher. Bit 4 of the mask leaves out the
 * from_deceased_search flag and bit 2 the source ad id; a blank id is never sent.
 */
package unnamed;

import android.content.Intent;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;

public final class AdMakerNavigation {
    private AdMakerNavigation() {
    }

    public static void openAdMaker(MainActivity activity, String adType, String sourceAdId, int mask) {
        String adId = (mask & 2) != 0 ? "" : sourceAdId;
        Intent intent = new Intent(activity, AdMakerActivity.class).putExtra("ad_type", adType);
        if ((mask & 4) == 0) {
            intent.putExtra("from_deceased_search", true);
        }
        if (adId != null && !adId.isBlank()) {
            intent.putExtra("source_ad_id", adId);
        }
        // Ad maker results arrive at MainActivityListener variant 5 (cart or back to the ad form).
        activity.cropLauncher.launch(intent);
    }
}
