/*
 * JSON field readers of the screens built in code (the first present of several keys) and d, the
 * creation-extras key under which a view model's key string is passed.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonKeyReaders {
    /** Creation-extras key of the view model's key string. */
    public static final JsonKeyReaders d = new JsonKeyReaders();

    private JsonKeyReaders() {
    }

    /** The first of keys that holds a non-null value, as a string, else fallback. */
    public static String R(JSONObject object, String[] keys, String fallback) {
        return JsonUtils.firstString(object, keys, fallback);
    }

    /** The first of keys that holds a number (or numeric text), as an int, else fallback. */
    public static int v(JSONObject object, String[] keys, int fallback) {
        return JsonUtils.firstInt(object, keys, fallback);
    }
}
