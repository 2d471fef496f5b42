/*
 * A choice of the banner maker or account form (a template, an ad or an option): its id, title
 * and JSON (also its banner and data). copyWith gives the same choice with new JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class BannerDraft {
    public final int id;
    public final String title;
    public final JSONObject json;
    public final JSONObject banner;
    public final JSONObject data;

    public BannerDraft(int id, String title, JSONObject json) {
        this.id = id;
        this.title = title;
        this.json = json;
        this.banner = json;
        this.data = json;
    }

    /**
     * A copy with json replaced; mask bits set for id (1) and title (2) keep those of draft.
     */
    public static BannerDraft copyWith(BannerDraft draft, JSONObject json, int mask) {
        return new BannerDraft(draft.id, draft.title, json);
    }

    @Override
    public final String toString() {
        return this.title;
    }
}
