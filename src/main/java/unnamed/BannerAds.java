/*
 * Ad ids of the banner maker: normalizedId accepts a positive whole number (Persian or Arabic
 * digits read as ASCII, surrounding spaces ignored) and gives it in ASCII digits, else null;
 * optionAdId is the ad id of a spinner option (its JSON "id" or "ad_id", else the option's id).
 */
package unnamed;

import android.content.Context;

import java.util.regex.Pattern;

public final class BannerAds {
    private static final Pattern POSITIVE_ID = Pattern.compile("[1-9][0-9]{0,18}");

    private BannerAds() {
    }

    public static String normalizedId(Context context, String id) {
        if (id == null) {
            return null;
        }
        String latin = PersianInputUtils.toEnglishDigits(id.trim());
        return POSITIVE_ID.matcher(latin).matches() ? latin : null;
    }

    public static String optionAdId(Context context, CategoryItem option) {
        String fromJson = option.json == null ? "" : JsonUtils.firstString(option.json, new String[]{"id", "ad_id"}, "").trim();
        return fromJson.isEmpty() ? String.valueOf(option.id) : fromJson;
    }
}
