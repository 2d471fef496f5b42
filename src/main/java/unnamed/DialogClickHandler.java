/*
 * Dialog choice handler with two behaviours picked by kind. Kind 0 reads an id from the chosen
 * JSON entry and reopens the ad maker for that record. Any other kind applies the chosen font to
 * the banner maker and refreshes it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                List it = (List) this.first;
                AdMakerActivity adActivity = (AdMakerActivity) this.second;
                // which indexes the list directly, so the dialog items must be in the same order.
                // The id is read via the keys id and deceased_id with 0 as the default, and a
                // result of 0 or less shows a toast instead.
                int deceasedId = JsonUtils.getIntFromKeys((JSONObject) it.get(which), new String[]{"id", "deceased_id"}, 0);
                if (deceasedId <= 0) {
                    ToastHelpers.showToast(adActivity,
                            "\u0634\u0646\u0627\u0633\u0647 \u0645\u062a\u0648\u0641\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f.");
                } else {
                    // The forward-result flag hands this activity's result target to the new one,
                    // so finishing this activity right after does not drop the result.
                    adActivity.startActivity(new Intent(adActivity, AdMakerActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                            .putExtra("ad_type", adActivity.getAdType()).putExtra("renewal_deceased_id", deceasedId));
                    adActivity.finish();
                }
                break;
            }
            default: {
                BannerMakerActivity adapter = (BannerMakerActivity) this.first;
                ArrayList values = (ArrayList) this.second;
                // Choice 0 stores an empty string; other choices store the value at the same
                // index, so values must line up with the dialog items.
                adapter.bannerFontFamily = which == 0 ? "" : (String) values.get(which);
                // The design part is marked dirty before the banner text is refreshed with the new
                // font.
                CeremonyHelper.markCartDirty(adapter, "design");
                BannerTextHelper.updateBannerTemplateText(adapter);
            }
        }
    }
}
