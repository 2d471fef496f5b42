/*
 * One entry of a banner layout: the banner's view and the JSON it shows.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

public final class BannerItem {
    public final View view;
    public final JSONObject banner;

    public BannerItem(View view, JSONObject banner) {
        this.view = view;
        this.banner = banner;
    }
}
