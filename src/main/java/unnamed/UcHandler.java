/*
 * A card of the user's own ads in the create-ad sheet (kind 0): choosing its deceased closes the
 * sheet and opens the ad maker to register a new ad of adType for that deceased, with the chosen
 * ad as the source to copy from.
 */
package unnamed;

import android.content.Intent;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;

import org.json.JSONObject;

public final class UcHandler implements CreateCallback {
    public final MainActivity activity;
    public final String adType;
    public final JSONObject ad;
    public final int kind;

    public UcHandler(MainActivity activity, String adType, JSONObject ad, int kind) {
        this.activity = activity;
        this.adType = adType;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public final Object invoke(DeceasedEntry entry) {
        int deceasedId = (int) entry.deceasedId;
        if (deceasedId > 0) {
            AppHelpers2.dismissOverlayNow(activity);
            activity.getCreateAdViewModel().reset();
            Intent intent = new Intent(activity, AdMakerActivity.class).putExtra("ad_type", adType).putExtra("renewal_deceased_id", deceasedId);
            String sourceAdId = ad.optString("id", "");
            if (!sourceAdId.trim().isEmpty()) {
                intent.putExtra("source_ad_id", sourceAdId);
            }
            activity.cropLauncher.launch(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
