/*
 * Pool task of one JSON API request: unless cancelled, answers OFFLINE when there is no network,
 * otherwise obtains the stored idempotency key (when one is asked for), runs the request with
 * one token-refresh retry, marks the key completed on success and posts the result to the
 * callback on the main thread.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * Runs on a worker thread as one request; all inputs are fixed at construction, and the
 * cancellation flag is read both before and after the request is sent.
 */
public final class ApiRequestTask implements Runnable {
    public final CancellableTask cancellation;
    public final ApiClient client;
    public final String method;
    public final String path;
    public final Map query;
    public final boolean authenticated;
    public final IdempotencyKey idempotencyKey;
    public final JSONObject body;
    public final Callback callback;

    public ApiRequestTask(CancellableTask cancellation, ApiClient client, String method, String path, Map query, boolean authenticated, IdempotencyKey idempotencyKey, JSONObject body, Callback callback) {
        this.cancellation = cancellation;
        this.client = client;
        this.method = method;
        this.path = path;
        this.query = query;
        this.authenticated = authenticated;
        this.idempotencyKey = idempotencyKey;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The "METHOD path" label (for example "GET /v1/me") goes with every posted result,
        // including the offline and storage failures.
        String requestId = RegexUtils.join(this.method, " ", this.path);
        // A request cancelled before it starts posts nothing, so the callback never runs.
        if (this.cancellation.cancelled) {
            return;
        }
        // When offline, the answer is an OFFLINE error with status 0, and no idempotency key is
        // read or created.
        if (this.client.isOffline()) {
            ApiClient.postResult(this.cancellation, this.client,
                    new ApiError("OFFLINE", "اینترنت دستگاه در دسترس نیست. وای‌فای یا داده همراه را روشن کنید و دوباره تلاش کنید.", 0, null, null, 20),
                    this.callback, requestId);
            return;
        }
        String requestKey = null;
        // A key is looked up only when the caller asked for one; otherwise requestKey stays null
        // and the request is sent without a key.
        if (this.idempotencyKey != null) {
            try {
                requestKey = this.client.preferences.obtainKey(this.idempotencyKey.scope, this.idempotencyKey.signature);
            } catch (Throwable storageError) {
                // If the key storage throws, the request is never sent and the callback gets
                // IDEMPOTENCY_STORAGE_FAILED with the cause attached.
                ApiClient.postResult(this.cancellation, this.client,
                        new ApiError("IDEMPOTENCY_STORAGE_FAILED", "ثبت امن درخواست روی دستگاه ممکن نشد. فضای ذخیره‌سازی برنامه را بررسی کنید.", 0, storageError, null, 20),
                        this.callback, requestId);
                return;
            }
        }
        ApiResult result = this.client.executeRequest(this.method, this.path, this.query, this.body, this.authenticated, true, requestKey, this.cancellation);
        // If the request is cancelled while it runs, the result is dropped and the key is not
        // marked completed.
        if (this.cancellation.cancelled) {
            return;
        }
        // The key is marked completed only when the request succeeded and a key was used; an
        // ApiError leaves the stored key as it was.
        if (result instanceof OkResult && requestKey != null) {
            this.client.preferences.markCompleted(this.idempotencyKey.scope, this.idempotencyKey.signature, requestKey);
        }
        ApiClient.postResult(this.cancellation, this.client, result, this.callback, requestId);
    }
}
