/*
 * Replaces the renamed Kotlin Intrinsics (with a JSON list helper R8 merged into it): equality
 * that allows null (b, equalsNullSafe), the lateinit check failure (b0), int comparison (j), and
 * s, the JSON objects of a JSON array (or list) response, in order, other entries dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class i21 {
    private i21() {
    }

    public static boolean b(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void b0(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static int j(int first, int second) {
        return Integer.compare(first, second);
    }

    public static List<Object> s(Object data) {
        List<Object> objects = new ArrayList<>();
        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item instanceof JSONObject) {
                    objects.add(item);
                }
            }
        } else if (data instanceof List) {
            for (Object item : (List<?>) data) {
                if (item instanceof JSONObject) {
                    objects.add(item);
                }
            }
        }
        return objects;
    }
}
