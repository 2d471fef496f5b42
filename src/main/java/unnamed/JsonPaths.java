/*
 * Reads values out of nested JSON answers: an object at a path of keys, and strings or ints
 * under the first present of several keys, with a default.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPaths {
    private JsonPaths() {
    }

    public static JSONObject objectAt(Object root, String... path) {
        Object current = root;
        for (String key : path) {
            if (!(current instanceof JSONObject)) {
                return null;
            }
            current = ((JSONObject) current).opt(key);
        }
        return current instanceof JSONObject ? (JSONObject) current : null;
    }

    public static String stringAt(JSONObject object, String[] keys, String fallback) {
        for (String key : keys) {
            Object value = object.opt(key);
            if (value != null && value != JSONObject.NULL) {
                return value.toString();
            }
        }
        return fallback;
    }

    public static int intAt(JSONObject object, String[] keys, int fallback) {
        for (String key : keys) {
            Object value = object.opt(key);
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
            if (value instanceof String) {
                try {
                    return Integer.parseInt(((String) value).trim());
                } catch (NumberFormatException ignored) {
                    // Falls through to the next key.
                }
            }
        }
        return fallback;
    }
}
