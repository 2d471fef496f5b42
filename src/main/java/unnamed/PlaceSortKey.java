/*
 * Sort keys of the places list: 18 "newest" (the creation time, ISO text, so text order is time
 * order), 19 "popular" (the view count).
 */
package unnamed;

import org.json.JSONObject;

public final class PlaceSortKey implements Callback {
    public final int kind;

    public PlaceSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object place) {
        JSONObject object = (JSONObject) place;
        switch (kind) {
            case 18:
                return JsonUtils.firstString(object, new String[]{"created_at", "published_at", "updated_at"}, "");
            case 19:
                return JsonUtils.firstLong(object, new String[]{"views_count", "view_count", "views", "visits_count"}, 0L);
            default:
                throw new IllegalStateException("PlaceSortKey kind " + kind);
        }
    }
}
