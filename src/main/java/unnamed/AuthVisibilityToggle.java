/*
 * The API gateway as the sign-in and password-reset flows use it: a JSON POST with or without
 * the session, answered through the callback.
 */
package unnamed;

import org.json.JSONObject;

public interface AuthVisibilityToggle {
    RequestHandle post(String path, JSONObject body, boolean authenticated, IdempotencyKey idempotencyKey, Callback callback);
}
