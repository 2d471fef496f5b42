/*
 * Reads element i of a JSONArray as a JSONObject (kind 11); an element that is not an object
 * throws, which the caller treats as "not found".
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayGetter implements Callback {
    public final int kind;
    public final JSONArray array;

    public JsonArrayGetter(int kind, JSONArray array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final Object invoke(Object index) {
        try {
            return this.array.getJSONObject(((Number) index).intValue());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
