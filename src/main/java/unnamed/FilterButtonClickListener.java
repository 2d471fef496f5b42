package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * The app-wide request sender (the shared API client) as the comments list reaches it: enqueue
 * sends one request and hands the reply to the callback.
 */
public final class FilterButtonClickListener {
    public final ApiClient client;

    public FilterButtonClickListener(ApiClient client) {
        this.client = client;
    }

    public CancellableTask enqueue(String method, String path, Map query, JSONObject body, boolean authenticated,
            IdempotencyKey idempotencyKey, Callback callback) {
        return client.enqueue(method, path, query, body, authenticated, idempotencyKey, callback);
    }
}
