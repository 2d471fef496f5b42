/*
 * Click actions of the banner details card, by kind: kind 0 shares the deceased's page named by
 * the banner, that is the deceased title the card shows and the banner image's address when it has
 * one, through the system share sheet.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

public final class BannerDetailsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final JSONObject banner;
    public final int kind;

    public BannerDetailsClickListener(MainActivity activity, JSONObject banner, int kind) {
        this.activity = activity;
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String title = AppUiHelper.buildDeceasedTitle(activity, "", banner).trim();
        String imageUrl = CodeScreenViews.u(banner);
        StringBuilder text = new StringBuilder(title);
        if (imageUrl != null) {
            text.append(text.length() > 0 ? "\n" : "").append(imageUrl.trim());
        }
        if (text.length() == 0) {
            return;
        }
        CompositionProviders.shareText(activity, text.toString());
    }
}
