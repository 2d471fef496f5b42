/*
 * JSON reading helpers used across the screens: the first present value under any of several
 * keys as text, int, long or boolean (with a default), the object entries of an array or a
 * wrapped list, plus a few screen steps built on them: resuming a pending payment, the account
 * screen's avatar-removal notice and a loading row.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils2 {
    private JsonUtils2() {
    }

    private static Object first(JSONObject object, String[] keys) {
        return JsonUtils.firstValue(object, keys);
    }

    public static String optString(JSONObject object, String[] keys, String fallback) {
        Object value = first(object, keys);
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        return fallback;
    }

    public static String optStringAny(JSONObject object, String[] keys, String fallback) {
        return optString(object, keys, fallback);
    }

    public static String optFirstString(JSONObject object, String[] keys, String fallback) {
        if (object == null) {
            return fallback;
        }
        // Unlike optString, a blank value does not count: the next key is tried.
        for (String key : keys) {
            Object value = object.opt(key);
            if ((value instanceof String || value instanceof Number) && value.toString().trim().length() > 0) {
                return value.toString();
            }
        }
        return fallback;
    }

    public static long optLong(JSONObject object, String[] keys, long fallback) {
        if (object == null) {
            return fallback;
        }
        for (String key : keys) {
            Object value = object.opt(key);
            if (value instanceof Number) {
                return ((Number) value).longValue();
            }
            if (value instanceof String) {
                try {
                    return Long.parseLong(AppHelper.toEnglishDigits(((String) value).trim()));
                } catch (NumberFormatException ignored) {
                    // A non-numeric text falls through to the next key.
                }
            }
        }
        return fallback;
    }

    public static int optInt(JSONObject object, String[] keys, int fallback) {
        return (int) optLong(object, keys, fallback);
    }

    public static int optIntAny(JSONObject object, String[] keys, int fallback) {
        return optInt(object, keys, fallback);
    }

    public static boolean optBoolean(JSONObject object, String key) {
        Object value = object == null ? null : object.opt(key);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            return text.equalsIgnoreCase("true") || text.equals("1");
        }
        return false;
    }

    /**
     * The JSONObject entries of value: of an array, of a list, or of an object's "items"/"data"
     * array; anything else gives an empty list.
     */
    public static List asListOf(int kind, Object value) {
        ArrayList result = new ArrayList();
        JSONArray array = null;
        if (value instanceof JSONArray) {
            array = (JSONArray) value;
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            array = object.optJSONArray("items");
            if (array == null) {
                array = object.optJSONArray("data");
            }
        } else if (value instanceof List) {
            for (Object item : (List) value) {
                if (item instanceof JSONObject) {
                    result.add(item);
                }
            }
            return result;
        }
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static Iterable objects(int kind, Object value) {
        return asListOf(kind, value);
    }

    /**
     * Resumes a payment that is already pending for refId with the chosen gateway; the answer
     * (with the payment page) goes to callback.
     */
    public static void handlePendingPayment(MainActivity activity, String refId, String gateway, Callback callback) {
        JSONObject body;
        try {
            body = new JSONObject().put("gateway", gateway);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String path = "/v1/payment-attempts/" + android.net.Uri.encode(refId) + "/resume";
        activity.getSessionHolder().client.post(path, body, true, new IdempotencyKey("payment-resume", refId + "|" + gateway), callback);
    }

    /** Tells the user that the avatar goes away when the form is saved. */
    public static void onAvatarDeletePending(AccountActivity activity) {
        TextView info = activity.getBirthdateInfoText();
        info.setTextColor(Colors.STATUS_NEUTRAL);
        info.setText("\u062d\u0630\u0641 \u062a\u0635\u0648\u06cc\u0631 \u067e\u0633 \u0627\u0632 \u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0639\u0645\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f.");
        info.setVisibility(View.VISIBLE);
    }

    /** A centred row with a spinner and a message, shown while a section loads. */
    public static View loadingView(Activity activity, String message) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int pad = DisplayUtils.dp(activity, 24);
        row.setPadding(pad, pad, pad, pad);
        ProgressBar progress = new ProgressBar(activity);
        row.addView(progress, new LinearLayout.LayoutParams(DisplayUtils.dp(activity, 24), DisplayUtils.dp(activity, 24)));
        TextView text = new TextView(activity);
        text.setText(message);
        TextStyles.style(13.0f, text, Colors.textSecondary, Gravity.CENTER_VERTICAL, 4);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.setMarginStart(DisplayUtils.dp(activity, 10));
        row.addView(text, params);
        return row;
    }
}
