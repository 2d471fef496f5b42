/*
 * An entry of the digital obituary catalog (category, ceremony type, city...): id, name and the
 * JSON it came from (with flags such as "visibility").
 */
package unnamed;

import org.json.JSONObject;

public final class CatalogItem {
    public final int id;
    public final String name;
    public final JSONObject data;

    public CatalogItem(int id, String name, JSONObject data) {
        this.id = id;
        this.name = name == null ? "" : name;
        this.data = data;
    }

    public static CatalogItem of(JSONObject json) {
        return new CatalogItem(json.optInt("id"), json.optString("name", json.optString("title", "")), json);
    }
}
