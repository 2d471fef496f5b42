/*
 * The calls the app makes on its HTTP API: GET with query, POST, PATCH and DELETE with a JSON
 * body, each with or without the signed-in session, answering through the callback. Also builds
 * the path of a cart item.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

import org.json.JSONObject;

public interface ApiService {
    RequestHandle get(String path, Map query, boolean authenticated, Callback callback);

    RequestHandle post(String path, JSONObject body, boolean authenticated, IdempotencyKey idempotencyKey, Callback callback);

    RequestHandle patch(String path, JSONObject body, Callback callback);

    RequestHandle delete(String path, JSONObject body, boolean authenticated, Callback callback);

    static String pathFor(String cartItemId) {
        return "/v1/cart/items/" + Uri.encode(cartItemId == null ? "" : cartItemId.trim());
    }
}
