/*
 * Replaces Kotlin's Intrinsics under its obfuscated name: b and equalsNullSafe are areEqual
 * (null-safe equals), b0 throws the lateinit "not initialized" exception, j compares two ints,
 * and s lists the JSON objects of a JSON array (an empty list for anything else).
 */
package unnamed;

public class i21 {
    public i21() {
    }

    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static RuntimeException b0(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static int j(int a, int b) {
        return Integer.compare(a, b);
    }

    public static java.util.List s(Object data) {
        java.util.ArrayList<Object> out = new java.util.ArrayList<>();
        if (data instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) data;
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item instanceof org.json.JSONObject) {
                    out.add(item);
                }
            }
        }
        return out;
    }
}
