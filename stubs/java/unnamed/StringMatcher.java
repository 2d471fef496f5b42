/*
 * Replaces Kotlin runtime helpers under the name the callers use (startsWith/toIntOrNull helpers (name also app filter lambda)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class StringMatcher implements Callback {
    /** As a predicate (kind 0): the place type that a place must have. */
    public String filter;
    public int kind;

    public StringMatcher() {
    }

    public StringMatcher(String filter, int kind) {
        this.filter = filter;
        this.kind = kind;
    }

    /** Kind 0: whether the place JSON's type (its key or its location type id) is the filter. */
    @Override
    public Object invoke(Object place) {
        org.json.JSONObject json = (org.json.JSONObject) place;
        for (String key : new String[]{"type", "place_type", "location_type", "location_type_id"}) {
            if (json.has(key) && json.optString(key).trim().equalsIgnoreCase(filter.trim())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
