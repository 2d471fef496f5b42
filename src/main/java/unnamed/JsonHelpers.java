/*
 * JSON reading helpers: the first present, non-blank value among several keys (as text or int),
 * the objects of an array, the items of a response (an array, or an object holding one under
 * items/data/results), and a centred message line for loading and empty states.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonHelpers {
    private JsonHelpers() {
    }

    public static String firstString(JSONObject object, String[] keys, String fallback) {
        if (object != null) {
            for (String key : keys) {
                if (object.has(key) && !object.isNull(key)) {
                    String value = object.optString(key, "").trim();
                    if (!value.isEmpty() && !value.equalsIgnoreCase("null")) {
                        return value;
                    }
                }
            }
        }
        return fallback;
    }

    public static String optStringByKeys(JSONObject object, String[] keys, String fallback) {
        return firstString(object, keys, fallback);
    }

    public static int optIntByKeys(JSONObject object, String[] keys, int fallback) {
        if (object != null) {
            for (String key : keys) {
                Object value = object.opt(key);
                if (value instanceof Number) {
                    return ((Number) value).intValue();
                }
                if (value instanceof String) {
                    try {
                        return (int) Double.parseDouble(DigitNormalizer.normalize(((String) value).trim()));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        return fallback;
    }

    /** The objects of the array (other entries skipped); an empty list for null. */
    public static ArrayList<JSONObject> objects(JSONArray array) {
        ArrayList<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public static ArrayList toList(JSONArray array) {
        return objects(array);
    }

    /** The item objects of response data: the array itself, or the array under a list key of an object. */
    public static ArrayList<JSONObject> toObjectList(int unused, Object data) {
        if (data instanceof JSONArray) {
            return objects((JSONArray) data);
        }
        if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            for (String key : new String[]{"items", "data", "results", "rows", "list"}) {
                JSONArray array = object.optJSONArray(key);
                if (array != null) {
                    return objects(array);
                }
            }
        }
        return new ArrayList<>();
    }

    public static TextView createMessageView(Context context, String message) {
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextSize(14f);
        view.setTextColor(0xFF5F6368);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
