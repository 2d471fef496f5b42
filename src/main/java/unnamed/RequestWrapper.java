/*
 * The shared ApiClient as one screen uses it. Every request is registered in the screen's
 * JobGroup: when the screen closes the group, requests still running are cancelled and their
 * results are dropped, so no callback reaches a destroyed screen. A result arriving while the
 * group is open is handed to the caller's callback (see JobGroup.subscribe and ResultHandler
 * kind 8). Responses cached by the shared client are shared by all screens.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class RequestWrapper implements ApiGateway {
    public final ApiClient client;
    public final JobGroup jobs;
    /** The class that owns the requests, for a wrapper that is not tied to a screen's group. */
    public final ClassReference2 owner;

    public RequestWrapper(ApiClient client, JobGroup jobs) {
        client.getClass();
        jobs.getClass();
        this.client = client;
        this.jobs = jobs;
        this.owner = null;
    }

    /** A wrapper with its own group, named after its owner; cancelAll ends its requests. */
    public RequestWrapper(ApiClient client, ClassReference2 owner) {
        client.getClass();
        this.client = client;
        this.jobs = new JobGroup();
        this.owner = owner;
    }

    public void cancelAll() {
        jobs.close();
    }

    private RequestHandle start(int method, String path, Map query, JSONObject body, boolean authenticated,
                                IdempotencyKey idempotencyKey, Map fields, List parts, Callback callback) {
        callback.getClass();
        return new RequestHandle(jobs.subscribe(
                new Start(client, method, path, query, body, authenticated, idempotencyKey, fields, parts), callback));
    }

    @Override
    public RequestHandle get(String path, Map query, boolean authenticated, Callback callback) {
        return start(0, path, query, null, authenticated, null, null, null, callback);
    }

    @Override
    public RequestHandle post(String path, JSONObject body, boolean authenticated, IdempotencyKey idempotencyKey, Callback callback) {
        // A POST without a body (mark read, toggles) sends an empty JSON object, as the client requires one.
        return start(1, path, null, body == null ? new JSONObject() : body, authenticated, idempotencyKey, null, null, callback);
    }

    /** A GET without query; GETs read through the client's offline cache, as CachePolicy.DEFAULT asks. */
    public RequestHandle fetch(String path, CachePolicy policy, boolean authenticated, Callback callback) {
        return get(path, java.util.Collections.emptyMap(), authenticated, callback);
    }

    /** A multipart POST of form fields and file parts (the banner submission sends it as post). */
    public RequestHandle post(String path, Map fields, List parts, IdempotencyKey idempotencyKey, Callback callback) {
        return postMultipart(path, fields, parts, idempotencyKey, callback);
    }

    /** post under the shipped build's short name (AppUiHelper.kt). */
    public RequestHandle h(String path, JSONObject body, boolean authenticated, IdempotencyKey idempotencyKey, Callback callback) {
        return post(path, body, authenticated, idempotencyKey, callback);
    }

    @Override
    public RequestHandle patch(String path, JSONObject body, Callback callback) {
        return start(2, path, null, body, true, null, null, null, callback);
    }

    @Override
    public RequestHandle delete(String path, JSONObject body, boolean authenticated, Callback callback) {
        return start(3, path, null, body, authenticated, null, null, null, callback);
    }

    @Override
    public RequestHandle postMultipart(String path, Map fields, List parts, IdempotencyKey idempotencyKey, Callback callback) {
        return start(4, path, null, null, true, idempotencyKey, fields, parts, callback);
    }

    /** A signed-in JSON update of the caller's own data (PATCH), such as the profile at /v1/me. */
    public RequestHandle sendJson(String path, JSONObject body, Callback callback) {
        return patch(path, body, callback);
    }

    /** A signed-in multipart upload (form fields and file parts), sent once per idempotency key. */
    public RequestHandle upload(String path, Map fields, List parts, IdempotencyKey idempotencyKey, Callback callback) {
        return postMultipart(path, fields, parts, idempotencyKey, callback);
    }

    /** The digital obituary (its fields and image parts) as one multipart upload. */
    public RequestHandle submitDigitalObituary(String path, Map fields, List parts, IdempotencyKey idempotencyKey, Callback callback) {
        return postMultipart(path, fields, parts, idempotencyKey, callback);
    }

    /**
     * The subscribe block: it receives the group's result callback and starts the request on the
     * shared client with it, returning the client's handle so the group can cancel it.
     */
    static final class Start implements Callback {
        final ApiClient client;
        final int method;
        final String path;
        final Map query;
        final JSONObject body;
        final boolean authenticated;
        final IdempotencyKey idempotencyKey;
        final Map fields;
        final List parts;

        Start(ApiClient client, int method, String path, Map query, JSONObject body, boolean authenticated,
              IdempotencyKey idempotencyKey, Map fields, List parts) {
            this.client = client;
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.authenticated = authenticated;
            this.idempotencyKey = idempotencyKey;
            this.fields = fields;
            this.parts = parts;
        }

        @Override
        public Object invoke(Object resultCallback) {
            Callback onResult = (Callback) resultCallback;
            switch (method) {
                case 0:
                    return client.get(path, query, authenticated, onResult);
                case 1:
                    return client.post(path, body, authenticated, idempotencyKey, onResult);
                case 2:
                    return client.patch(path, body, onResult);
                case 3:
                    return client.delete(path, body, authenticated, onResult);
                default:
                    return client.postMultipart(path, fields, parts, idempotencyKey, onResult);
            }
        }
    }
}
