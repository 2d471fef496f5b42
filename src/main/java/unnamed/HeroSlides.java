/*
 * Reads a home hero slide: the key of its image ("image_key", else "image"), or null when the
 * slide names none.
 */
package unnamed;

import org.json.JSONObject;

public final class HeroSlides {
    private HeroSlides() {
    }

    public static String imageKey(JSONObject slide) {
        String key = JsonUtils2.optFirstString(slide, new String[]{"image_key", "image"}, "").trim();
        return key.length() == 0 ? null : key;
    }
}
