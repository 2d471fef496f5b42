/*
 * Text (or number) of the first of several keys that holds a value, else the fallback.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonFields {
    private JsonFields() {
    }

    public static String optString(JSONObject object, String[] keys, String fallback) {
        return JsonHelpers.firstString(object, keys, fallback);
    }

    public static int optInt(JSONObject object, String[] keys, int fallback) {
        return JsonHelpers.optIntByKeys(object, keys, fallback);
    }
}
