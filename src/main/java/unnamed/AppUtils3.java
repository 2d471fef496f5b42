/*
 * Small shared helpers: posting a JSON body through the API gateway, and finishing a
 * data-class style toString ("Name(a=1, b=2)").
 */
package unnamed;

import org.json.JSONObject;

public final class AppUtils3 {
    private AppUtils3() {
    }

    /**
     * POSTs body to path without an idempotency key; the answer goes to callback.
     */
    public static RequestHandle postJson(AuthVisibilityToggle gateway, String path, JSONObject body, boolean authenticated, Callback callback, int mask) {
        return gateway.post(path, body, authenticated, null, callback);
    }

    /**
     * Appends the last value and the closing character and returns the text.
     */
    public static String finishString(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
