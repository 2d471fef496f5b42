/*
 * The app's HTTP API as its callers see it: GET with query parameters, JSON POST (optionally
 * idempotent), PATCH, DELETE and multipart POST. Each call hands its ApiResult to the callback on
 * the main thread and returns a handle that cancels the request.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface ApiGateway extends Supplier2, AuthVisibilityToggle {
    RequestHandle get(String path, Map query, boolean authenticated, Callback callback);

    RequestHandle post(String path, JSONObject body, boolean authenticated, IdempotencyKey idempotencyKey, Callback callback);

    RequestHandle patch(String path, JSONObject body, Callback callback);

    RequestHandle delete(String path, JSONObject body, boolean authenticated, Callback callback);

    RequestHandle postMultipart(String path, Map fields, List parts, IdempotencyKey idempotencyKey, Callback callback);

    /** The multipart POST under the name that some callers use. */
    default RequestHandle uploadMultipart(String path, Map fields, List parts, IdempotencyKey idempotencyKey, Callback callback) {
        return postMultipart(path, fields, parts, idempotencyKey, callback);
    }

    /** The GET under the name that some callers use. */
    default RequestHandle send(String path, Map query, boolean authenticated, Callback callback) {
        return get(path, query, authenticated, callback);
    }

    /** The GET under the name that some callers use. */
    default RequestHandle request(String path, Map query, boolean authenticated, Callback callback) {
        return get(path, query, authenticated, callback);
    }

    /** The GET with a Kotlin function as the callback (the read caches pass a lambda). */
    default RequestHandle request(String path, Map query, boolean authenticated, final kotlin.jvm.functions.Function1<? super ApiResult, kotlin.Unit> onResult) {
        return get(path, query, authenticated, new Callback() {
            @Override
            public Object invoke(Object result) {
                return onResult.invoke((ApiResult) result);
            }
        });
    }

    /** The JSON POST under the name that some callers use (a path, a body and no query). */
    default RequestHandle request(String path, JSONObject body, boolean authenticated, IdempotencyKey idempotencyKey, Callback callback) {
        return post(path, body, authenticated, idempotencyKey, callback);
    }

    /** The JSON POST under the name that some callers use. */
    default RequestHandle postJson(String path, JSONObject body, boolean authenticated, IdempotencyKey idempotencyKey, Callback callback) {
        return post(path, body, authenticated, idempotencyKey, callback);
    }
}
