/*
 * Turns one service JSON object into a RequestState. Each field is read through JsonFields with a
 * list of candidate key names and a default. The image path is then passed to
 * UiUtils.resolveImageUrl with "services".
 */
package unnamed;

import org.json.JSONObject;

public final class ServiceParser {
    public static final ServiceParser INSTANCE = new ServiceParser();

    public static RequestState parse(JSONObject item) {
        // A missing id or slug defaults to an empty string, and the local icon to 0.
        return new RequestState(JsonFields.optString(item, new String[]{"id"}, ""),
                JsonFields.optString(item, new String[]{"service_name", "name", "title"},
                "\u062e\u062f\u0645\u062a \u0646\u0645\u0648\u0646\u0647"),
                JsonFields.optString(item, new String[]{"service_slug", "slug"}, ""),
                JsonFields.optString(item, new String[]{"description", "meta_description"}, ""),
                UiUtils.resolveImageUrl(JsonFields.optString(item, new String[]{"image_url", "icon_url", "service_image_url", "image", "icon"}, ""),
                "services"), JsonFields.optInt(item, new String[]{"_local_icon"}, 0));
    }
}
