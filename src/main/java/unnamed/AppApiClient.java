/*
 * Base of the activity's API client (ApiClient2), under the name some callers give it: holds the
 * lifecycle-bound wrapper of the shared client (under several field names) and serves the
 * ApiGateway calls by handing each to that wrapper.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AppApiClient implements ApiGateway {
    public final RequestWrapper client;
    public final RequestWrapper http;
    public final RequestWrapper requester;
    public final RequestWrapper service;
    public final RequestWrapper transport;
    public final RequestWrapper d;

    protected AppApiClient(RequestWrapper client) {
        client.getClass();
        this.client = client;
        this.http = client;
        this.requester = client;
        this.service = client;
        this.transport = client;
        this.d = client;
    }

    // The wrapper serves the same calls as the shared client.
    private ApiGateway gateway() {
        return (ApiGateway) (Object) client;
    }

    @Override
    public RequestHandle get(String path, Map query, boolean authenticated, Callback callback) {
        return gateway().get(path, query, authenticated, callback);
    }

    @Override
    public RequestHandle post(String path, JSONObject body, boolean authenticated, IdempotencyKey idempotencyKey, Callback callback) {
        return gateway().post(path, body, authenticated, idempotencyKey, callback);
    }

    @Override
    public RequestHandle patch(String path, JSONObject body, Callback callback) {
        return gateway().patch(path, body, callback);
    }

    @Override
    public RequestHandle delete(String path, JSONObject body, boolean authenticated, Callback callback) {
        return gateway().delete(path, body, authenticated, callback);
    }

    @Override
    public RequestHandle postMultipart(String path, Map fields, List parts, IdempotencyKey idempotencyKey, Callback callback) {
        return gateway().postMultipart(path, fields, parts, idempotencyKey, callback);
    }
}
