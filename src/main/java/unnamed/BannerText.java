/*
 * Names shown on a banner card: who gave the banner, and whom it is for (the deceased, or the
 * recipient), each with a fallback when the banner does not say.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

public final class BannerText {
    private BannerText() {
    }

    public static String donorName(MainActivity activity, JSONObject banner) {
        return JsonUtils2.optFirstString(banner, new String[]{"donor_name", "sender_name", "from_name", "user_name"}, "\u06cc\u06a9 \u0647\u0645\u0631\u0627\u0647");
    }

    public static String recipientName(MainActivity activity, String fallback, JSONObject banner) {
        String name = JsonUtils2.optFirstString(banner, new String[]{"deceased_name", "recipient_name", "title"}, fallback);
        return name == null ? "" : name;
    }
}
