/*
 * Text of the first of several keys that holds a non-blank value, else the fallback.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonFields {
    private JsonFields() {
    }

    public static String optString(JSONObject object, String[] keys, String fallback) {
        return JsonHelpers.firstString(object, keys, fallback);
    }
}
