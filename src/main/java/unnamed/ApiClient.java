/*
 * Sends the app's JSON and multipart HTTP calls on a shared worker pool and hands each parsed
 * result back to the caller on the main thread. The public verbs go through enqueue or
 * postMultipart, which wrap a request task in a CancellableTask and submit it to the pool. The
 * worker side runs executeRequest or uploadMultipart, which build the URL with buildUrl, attach
 * device and session headers, and parse the reply with readBody and parseResponse. A 401 on a call
 * that may retry triggers a single-flight token refresh in refreshSession and one repeat of the
 * request. prepareUpload copies content URIs into staged temp files and can fingerprint them
 * before upload.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import ir.syromex.app.data.cache.OfflineReadCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiClient implements ApiGateway, ApiService {
    /**
     * Shared by every ApiClient instance. It runs five threads with a bounded queue of 64 and uses
     * AbortPolicy, so at most 69 requests can be running or waiting at once. The 70th submission
     * throws RejectedExecutionException, and enqueue and postMultipart turn that into a
     * CLIENT_BUSY error instead of letting it escape.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            5, 5, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(64), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
    public static final Set offlineErrorCodes = ArrayUtil.setOf(new String[]{"OFFLINE", "TIMEOUT", "NETWORK_ERROR"});
    public final SecureSessionStore tokenStore;
    public final SessionGuard sessionGuard;
    public final MultipartHelper multipartHelper;
    /** This client as the multipart upload path of the report screen reaches it. */
    public final ApiClient transport = this;
    public final Context context;
    public final ThreadPoolExecutor requestExecutor;
    public final Handler mainHandler;
    public final PrefsHolder preferences;
    public final OfflineReadCache offlineCache;
    public final ConnectivityManager connectivityManager;
    /**
     * Holds the lazily built object that refreshSession casts to SessionRefresher. It is created
     * on first use, so all callers on this client share one refresh lock and one set of refresh
     * flags.
     */
    public final LazyValue tokenHolder;
    public final MigrationContainer rateGate;

    /**
     * The getClass calls are null checks: a null context or store fails here with
     * NullPointerException. Every stored reference uses the application context, so the client
     * does not keep an Activity alive.
     */
    public ApiClient(Context context, SecureSessionStore tokenStore) {
        context.getClass();
        tokenStore.getClass();
        this.tokenStore = tokenStore;
        this.sessionGuard = new SessionGuard(tokenStore);
        this.multipartHelper = new MultipartHelper(Objects.requireNonNull(context.getApplicationContext()), false);
        this.context = context.getApplicationContext();
        this.requestExecutor = executor;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.preferences = new PrefsHolder(this.context, 0);
        this.offlineCache = OfflineReadCache.Companion.get(this.context);
        Object networkService = this.context.getSystemService("connectivity");
        // Stays null when the system service is missing or of another type, and isOffline then
        // always reports online.
        this.connectivityManager = networkService instanceof ConnectivityManager ? (ConnectivityManager) networkService : null;
        this.tokenHolder = new LazyValue(new TaskRunnable2(this, 0));
        this.rateGate = new MigrationContainer(0);
    }

    @Override
    public final RequestHandle get(String path, Map query, boolean authenticated, Callback callback) {
        query.getClass();
        callback.getClass();
        return enqueue("GET", path, query, null, authenticated, null, callback);
    }

    @Override
    public final RequestHandle post(String path, JSONObject body, boolean authenticated, IdempotencyKey idempotencyKey, Callback callback) {
        body.getClass();
        return enqueue("POST", path, RequestOptions.EMPTY_MAP, body, authenticated, idempotencyKey, callback);
    }

    @Override
    public final RequestHandle patch(String path, JSONObject body, Callback callback) {
        body.getClass();
        return enqueue("PATCH", path, RequestOptions.EMPTY_MAP, body, true, null, callback);
    }

    @Override
    public final RequestHandle delete(String path, JSONObject body, boolean authenticated, Callback callback) {
        return enqueue("DELETE", path, RequestOptions.EMPTY_MAP, body, authenticated, null, callback);
    }

    @Override
    /** A multipart POST of fields and file parts whose reply goes to callback (postMultipart). */
    public final RequestHandle uploadMultipart(String path, Map fields, List parts, IdempotencyKey idempotencyKey, Callback callback) {
        return postMultipart(path, fields, parts, idempotencyKey, callback);
    }

    public final RequestHandle postMultipart(String path, Map fields, List parts, IdempotencyKey idempotencyKey, Callback callback) {
        parts.getClass();
        CancellableTask cancellation = new CancellableTask(this.requestExecutor);
        UploadTask task = new UploadTask(cancellation, this, parts, fields, idempotencyKey, path, callback);
        cancellation.setTask(task);
        try {
            this.requestExecutor.execute(task);
        } catch (RejectedExecutionException exception) {
            ApiError error = new ApiError("CLIENT_BUSY",
                    "\u062a\u0639\u062f\u0627\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627 \u0632\u06cc\u0627\u062f \u0627\u0633\u062a. \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    0, exception, null, 20);
            postMultipartResult(cancellation, this, error, callback, path);
        }
        return cancellation;
    }

    /**
     * The handle is given the task before submission so cancellation can reach it, and it is
     * returned even when the pool rejects the task. The label passed to postResult on rejection is
     * method, a space, then path, for example "GET /v1/home".
     */
    public final CancellableTask enqueue(String method, String path, Map query, JSONObject body, boolean authenticated, IdempotencyKey idempotencyKey, Callback callback) {
        CancellableTask cancellation = new CancellableTask(this.requestExecutor);
        ApiRequestTask task = new ApiRequestTask(cancellation, this, method, path, query, authenticated, idempotencyKey, body, callback);
        cancellation.setTask(task);
        try {
            this.requestExecutor.execute(task);
        } catch (RejectedExecutionException exception) {
            ApiError error = new ApiError("CLIENT_BUSY",
                    "\u062a\u0639\u062f\u0627\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627 \u0632\u06cc\u0627\u062f \u0627\u0633\u062a. \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    0, exception, null, 20);
            postResult(cancellation, this, error, callback, RegexUtils.join(method, " ", path));
        }
        return cancellation;
    }

    /** postResult, as the upload task names it. */
    public static void deliverResult(CancellableTask cancellation, ApiClient client, ApiResult result, Callback callback, String requestId) {
        postResult(cancellation, client, result, callback, requestId);
    }

    /**
     * Returns at once when the caller has already cancelled, so a cancelled request never gets a
     * callback from this path. Otherwise the result and callback are wrapped and posted to the
     * main looper, so the callback runs on the UI thread rather than a pool thread.
     */
    public static final void postResult(CancellableTask cancellation, ApiClient client, ApiResult result, Callback callback, String requestId) {
        if (cancellation.cancelled) return;
        GatedAction action = new GatedAction(cancellation, callback, result, 0);
        client.mainHandler.post(new TaskRunnable3(action, client, requestId, 3));
    }

    /**
     * Does the same as postResult for uploads. The request label becomes "multipart " followed by
     * the path, for example "multipart /v1/ads".
     */
    public static final void postMultipartResult(CancellableTask cancellation, ApiClient client, ApiResult result, Callback callback, String path) {
        if (cancellation.cancelled) return;
        String requestId = "multipart ".concat(path);
        GatedAction action = new GatedAction(cancellation, callback, result, 1);
        client.mainHandler.post(new TaskRunnable3(action, client, requestId, 3));
    }

    /**
     * Turns a raw body and status into OkResult or ApiError. For example, a 200 reply of
     * {"success":true,"data":{"id":7},"meta":{"page":1}} gives OkResult with data {"id":7} and
     * meta {"page":1}. A 422 reply of {"error":{"code":"BAD","message":"m"}} gives ApiError with
     * code BAD. Any exception while parsing, such as malformed JSON, is captured and reported as
     * INVALID_RESPONSE with the status kept.
     */
    public static ApiResult parseResponse(String body, int statusCode) {
        Object outcome;
        // An empty or blank body, as with a 204, is a success with null data inside 2xx. Any other
        // status becomes the generic code HTTP_<status>, for example HTTP_302 for a redirect with
        // no body.
        if (StringUtils.isBlank(body)) {
            if (200 <= statusCode && statusCode < 300) {
                return new OkResult(null, statusCode, 2);
            }
            return new ApiError("HTTP_" + statusCode, ServiceUtils.buildUserMessage(statusCode, "HTTP_" + statusCode, null, (JSONObject) null), statusCode, null, null, 24);
        }
        try {
            String trimmedBody = StringUtils.trim(body).toString();
            // A top-level JSON array is accepted only as data. A non-2xx array reply does not look
            // inside the array and always becomes HTTP_<status>.
            if (StringUtilsKt.startsWithIgnoreCase(trimmedBody, "[", false)) {
                if (200 <= statusCode && statusCode < 300) {
                    outcome = new OkResult(new JSONArray(body), statusCode, 2);
                } else {
                    outcome = new ApiError("HTTP_" + statusCode, ServiceUtils.buildUserMessage(statusCode, "HTTP_" + statusCode, null, (JSONObject) null), statusCode, null, null, 24);
                }
            } else {
                JSONObject json = new JSONObject(body);
                // The body's own "success" flag can veto an HTTP success. A 200 carrying
                // "success": false takes the error branch, while a missing flag defaults to
                // whether the status is 2xx.
                boolean success = json.optBoolean("success", 200 <= statusCode && statusCode < 300);
                if (success && 200 <= statusCode && statusCode < 300) {
                    Object data = json.opt("data");
                    Object payload = null;
                    // A JSON null in "data" counts as absent. For example, {"data":null,"x":1}
                    // yields the whole object {"data":null,"x":1} as the payload.
                    if (data != null && !data.equals(JSONObject.NULL)) {
                        payload = data;
                    }
                    // Without a "data" envelope the whole object is the payload
                    Object value = payload == null ? json : payload;
                    // Paging info is read from "meta" first, then from "pagination"; meta stays
                    // null when neither is an object.
                    JSONObject meta = json.optJSONObject("meta");
                    if (meta == null) meta = json.optJSONObject("pagination");
                    outcome = new OkResult(value, meta, statusCode);
                } else {
                    // The error code comes from the first non-blank of error.code, then the
                    // top-level code, then HTTP_<status>. For example, {"error":{},"code":"LIMIT"}
                    // with status 429 yields LIMIT.
                    JSONObject nestedError = json.optJSONObject("error");
                    String errorCode;
                    if (nestedError != null) {
                        String nestedCode = nestedError.optString("code");
                        errorCode = nestedCode != null ? (StringUtils.isBlank(nestedCode) ? null : nestedCode) : null;
                        if (errorCode == null) {
                            errorCode = json.optString("code");
                            if (StringUtils.isBlank(errorCode)) errorCode = null;
                            if (errorCode == null) errorCode = "HTTP_" + statusCode;
                        }
                    } else {
                        errorCode = json.optString("code");
                        if (StringUtils.isBlank(errorCode)) errorCode = null;
                        if (errorCode == null) errorCode = "HTTP_" + statusCode;
                    }

                    String nestedMessage;
                    String message;
                    // The message comes from the first non-blank of error.message, then message,
                    // then a top-level string "error", else the empty string. That value goes only
                    // into buildUserMessage, never straight to the user.
                    if (nestedError != null) {
                        nestedMessage = nestedError.optString("message");
                        String messageValue = nestedMessage != null ? (StringUtils.isBlank(nestedMessage) ? null : nestedMessage) : null;
                        if (messageValue == null) {
                            nestedMessage = json.optString("message");
                            messageValue = StringUtils.isBlank(nestedMessage) ? null : nestedMessage;
                            if (messageValue == null) {
                                nestedMessage = json.optString("error");
                                messageValue = StringUtils.isBlank(nestedMessage) ? null : nestedMessage;
                                if (messageValue == null) {
                                    messageValue = "";
                                }
                            }
                        }
                        message = messageValue;
                    } else {
                        nestedMessage = json.optString("message");
                        String messageValue = StringUtils.isBlank(nestedMessage) ? null : nestedMessage;
                        if (messageValue == null) {
                            nestedMessage = json.optString("error");
                            messageValue = StringUtils.isBlank(nestedMessage) ? null : nestedMessage;
                            if (messageValue == null) {
                                messageValue = "";
                            }
                        }
                        message = messageValue;
                    }

                    Object details;
                    Object rawDetails;
                    // Details come from error.details, then details, then errors, with JSON null
                    // treated as absent at each step.
                    if (nestedError != null) {
                        rawDetails = nestedError.opt("details");
                        details = rawDetails != null ? (rawDetails.equals(JSONObject.NULL) ? null : rawDetails) : null;
                        if (details == null) {
                            rawDetails = json.opt("details");
                            details = rawDetails != null ? (rawDetails.equals(JSONObject.NULL) ? null : rawDetails) : null;
                            if (details == null) {
                                rawDetails = json.opt("errors");
                                details = rawDetails != null ? (rawDetails.equals(JSONObject.NULL) ? null : rawDetails) : null;
                            }
                        }
                    } else {
                        rawDetails = json.opt("details");
                        details = rawDetails != null ? (rawDetails.equals(JSONObject.NULL) ? null : rawDetails) : null;
                        if (details == null) {
                            rawDetails = json.opt("errors");
                            details = rawDetails != null ? (rawDetails.equals(JSONObject.NULL) ? null : rawDetails) : null;
                        }
                    }

                    JSONObject detailsJson = null;
                    // A details value that is not an object, such as an array of field errors, is
                    // wrapped as {"errors": [...]}, so ApiError always carries an object or null.
                    if (details instanceof JSONObject) {
                        detailsJson = (JSONObject) details;
                    } else if (details != null) {
                        detailsJson = new JSONObject().put("errors", details);
                    }

                    outcome = new ApiError(errorCode, ServiceUtils.buildUserMessage(statusCode, errorCode, message, detailsJson), statusCode, null, detailsJson, 8);
                }
            }
        } catch (Throwable failure) {
            // Any Throwable raised while building the outcome lands here, including JSONException
            // from new JSONObject or new JSONArray. It is then mapped to INVALID_RESPONSE just
            // below.
            outcome = new Failure(failure);
        }

        Throwable failure = ResultUtils.exceptionOrNull(outcome);
        if (failure != null) {
            return new ApiError("INVALID_RESPONSE",
                    "\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    statusCode, failure, null, 16);
        }
        return (ApiResult) outcome;
    }

    /**
     * Does the blocking work of one JSON request on a pool thread. Here isRetry means a 401 may
     * still be retried. The repeat passes false, so a request is refreshed and re-sent at most
     * once. Every failure is returned as an ApiError rather than thrown.
     */
    public final ApiResult executeRequest(String method, String path, Map query, JSONObject body, boolean authenticated, boolean isRetry, String idempotencyKey, CancellableTask cancellation) {
        HttpURLConnection connection = null;
        try {
            System.currentTimeMillis();
            // buildUrl returns null for a rejected path. Constructing a URL from null then throws,
            // and the generic catch reports it as NETWORK_ERROR.
            URLConnection rawConnection = new URL(buildUrl(path, query)).openConnection();
            rawConnection.getClass();
            HttpURLConnection requestConnection = (HttpURLConnection) rawConnection;
            try {
                requestConnection.setRequestMethod(method);
            } catch (java.net.ProtocolException unsupported) {
                // A platform HttpURLConnection without PATCH (the desktop JDK's) sends it as a POST
                // that names the real method in the usual override header.
                requestConnection.setRequestMethod("POST");
                requestConnection.setRequestProperty("X-HTTP-Method-Override", method);
            }
            requestConnection.setConnectTimeout(20000);
            requestConnection.setReadTimeout(25000);
            requestConnection.setUseCaches(false);
            requestConnection.setDoInput(true);
            // Redirects are not followed. A 3xx status is read from the input stream and parsed
            // like any other reply, which usually ends as an HTTP_3xx error.
            requestConnection.setInstanceFollowRedirects(false);
            requestConnection.setRequestProperty("Accept", "application/json");
            requestConnection.setRequestProperty("Accept-Language", "fa-IR");
            requestConnection.setRequestProperty("User-Agent", "ExampleAppNative/1.3.4");
            requestConnection.setRequestProperty("X-Device-Id", (String) tokenStore.sessionLazy.getValue());
            requestConnection.setRequestProperty("X-App-Version", "34");
            requestConnection.setRequestProperty("X-App-Version-Code", "34");
            if (idempotencyKey != null) {
                requestConnection.setRequestProperty("X-Idempotency-Key", idempotencyKey);
            }

            // A missing stored access token does not fail the call. The request simply goes out
            // without an Authorization header, and the server's 401 then drives the refresh path.
            if (authenticated) {
                String token = tokenStore.decrypt("access");
                if (token != null) {
                    requestConnection.setRequestProperty("Authorization", "Bearer ".concat(token));
                }
            }
            connection = requestConnection;

            // The check and the registration happen under the handle's lock, so a cancel on
            // another thread either sees the connection and can disconnect it, or is seen here. If
            // the handle was already cancelled, the connection is dropped now.
            if (cancellation != null) {
                synchronized (cancellation) {
                    if (cancellation.cancelled) {
                        connection.disconnect();
                    } else {
                        cancellation.connection = connection;
                    }
                }
            }

            // Cancellation is tested again before any bytes go out, so a call cancelled during
            // setup returns CANCELLED without sending the body.
            if (cancellation != null && cancellation.cancelled) {
                ApiError error = new ApiError("CANCELLED",
                        "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0644\u063a\u0648 \u0634\u062f.",
                        0, null, null, 28);
                return error;
            }

            // The body is written as UTF-8 JSON and the stream is closed before getResponseCode. A
            // write failure closes the stream with the error attached and rethrows it into the
            // catches below.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream rawOutput = connection.getOutputStream();
                rawOutput.getClass();
                BufferedOutputStream output = rawOutput instanceof BufferedOutputStream ? (BufferedOutputStream) rawOutput : new BufferedOutputStream(rawOutput, 8192);
                try {
                    String jsonBody = body.toString();
                    jsonBody.getClass();
                    byte[] payload = jsonBody.getBytes(Charsets.utf8);
                    payload.getClass();
                    output.write(payload);
                } catch (Throwable writeError) {
                    AppHelpers2.closeSuppressing(output, writeError);
                    throw writeError;
                }
                output.close();
            }

            // The refresh runs only for authenticated calls that may still retry. When
            // refreshSession returns false, the original 401 falls through and is parsed into an
            // ApiError.
            int statusCode = connection.getResponseCode();
            if (statusCode == 401 && authenticated && isRetry && refreshSession()) {
                ApiResult retryResult = executeRequest(method, path, query, body, true, false, idempotencyKey, cancellation);
                return retryResult;
            }

            // Statuses of 400 and above carry their body on the error stream. A null stream there
            // reads as the empty string in readBody.
            InputStream responseStream = 200 <= statusCode && statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            String responseBody = readBody(responseStream);
            ApiResult result = parseResponse(responseBody, statusCode);
            return result;
        } catch (SocketTimeoutException timeout) {
            ApiError error = new ApiError("TIMEOUT",
                    "\u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0637\u0648\u0644 \u06a9\u0634\u06cc\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    0, timeout, null, 20);
            return error;
        } catch (ResponseTooLargeException tooLarge) {
            ApiError error = new ApiError("RESPONSE_TOO_LARGE",
                    "\u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0628\u0632\u0631\u06af \u0628\u0648\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    0, tooLarge, null, 20);
            return error;
        } catch (Throwable failure) {
            ApiError error = new ApiError("NETWORK_ERROR",
                    "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.",
                    0, failure, null, 20);
            return error;
        } finally {
            if (cancellation != null) {
                cancellation.clearConnection(connection);
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Streams staged files as multipart/form-data and returns an ApiError instead of throwing.
     * Here isRetry has the same meaning as in executeRequest. The handle must be non-null, since
     * it is dereferenced without a null check.
     */
    public final ApiResult uploadMultipart(String path, Map fields, ArrayList files, boolean isRetry, String idempotencyKey, CancellableTask cancellation) throws FileTooLargeException, RequestCancelledException {
        SecureSessionStore tokenStore = this.tokenStore;

        if (cancellation.cancelled) {
            return new ApiError("CANCELLED",
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0644\u063a\u0648 \u0634\u062f.",
                    0, null, null, 28);
        }

        System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            // The boundary is derived from the clock. The same string must be passed to
            // buildMultipartLength, or the precomputed length will not match the bytes written.
            String boundary = "ExampleApp-" + System.currentTimeMillis();
            // These endpoints get a precomputed fixed-length body, all others are chunked
            boolean fixedLengthPath = EqualityUtils.equalsNullSafe(path, "/v1/me/avatar")
                    || EqualityUtils.equalsNullSafe(path, "/v1/ads")
                    || EqualityUtils.equalsNullSafe(path, "/v1/digital-obituaries")
                    || EqualityUtils.equalsNullSafe(path, "/v1/banners/donate")
                    || Pattern.compile("^/v1/cart/items/[1-9][0-9]*/update$").matcher(path).matches()
                    || Pattern.compile("/v1/deceased/[1-9][0-9]*/(memories|grave/photos)").matcher(path).matches();
            // buildMultipartLength can throw FileTooLargeException when the total is not between 1
            // and Integer.MAX_VALUE. That is caught below as FILE_TOO_LARGE before any connection
            // is opened.
            Integer contentLength = fixedLengthPath ? Integer.valueOf(buildMultipartLength(boundary, fields, files)) : null;

            URLConnection rawConnection = new URL(buildUrl(path, RequestOptions.EMPTY_MAP)).openConnection();
            rawConnection.getClass();
            HttpURLConnection uploadConnection = (HttpURLConnection) rawConnection;
            uploadConnection.setRequestMethod("POST");
            uploadConnection.setConnectTimeout(30000);
            uploadConnection.setReadTimeout(90000);
            uploadConnection.setDoInput(true);
            uploadConnection.setDoOutput(true);
            uploadConnection.setUseCaches(false);
            uploadConnection.setInstanceFollowRedirects(false);
            // Fixed-length mode requires exactly contentLength bytes to be written. Any divergence
            // between buildMultipartLength and the writer below makes the write fail as
            // UPLOAD_ERROR.
            if (contentLength == null) {
                uploadConnection.setChunkedStreamingMode(16384);
            } else {
                uploadConnection.setFixedLengthStreamingMode(contentLength.intValue());
            }

            uploadConnection.setRequestProperty("Accept", "application/json");
            uploadConnection.setRequestProperty("Accept-Language", "fa-IR");
            uploadConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=".concat(boundary));
            uploadConnection.setRequestProperty("User-Agent", "ExampleAppNative/1.3.4");
            uploadConnection.setRequestProperty("X-Device-Id", (String) tokenStore.sessionLazy.getValue());
            uploadConnection.setRequestProperty("X-App-Version", "34");
            uploadConnection.setRequestProperty("X-App-Version-Code", "34");
            if (idempotencyKey != null) {
                uploadConnection.setRequestProperty("X-Idempotency-Key", idempotencyKey);
            }

            // Unlike executeRequest, every upload sends the token whenever one is stored, because
            // there is no authenticated flag.
            String accessToken = tokenStore.getAccessToken();
            if (accessToken != null) {
                uploadConnection.setRequestProperty("Authorization", "Bearer ".concat(accessToken));
            }
            connection = uploadConnection;

            // This is the same lock handshake as in executeRequest, letting a cancel from another
            // thread break a blocking write by disconnecting the connection.
            synchronized (cancellation) {
                if (cancellation.cancelled) {
                    connection.disconnect();
                } else {
                    cancellation.connection = connection;
                }
            }

            ArrayList partNames = new ArrayList(CollectionUtils2.sizeOf(files));
            int nameCount = files.size();
            for (int index = 0; index < nameCount; index++) {
                partNames.add(((TempFile) files.get(index)).name);
            }

            ArrayList partMimeTypes = new ArrayList(CollectionUtils2.sizeOf(files));
            int mimeCount = files.size();
            for (int index = 0; index < mimeCount; index++) {
                partMimeTypes.add(((TempFile) files.get(index)).mimeType);
            }

            Pattern memoriesPattern = Pattern.compile("/v1/deceased/[1-9][0-9]*/memories");
            // The larger limit applies only to a memories upload whose only part is named
            // original_file and whose MIME types include one of the listed video types. For
            // example, one original_file part of type video/mp4 gets 100 MiB.
            boolean videoAllowed = memoriesPattern.matcher(path).matches() && partNames.equals(AppUtils2.singletonListOf("original_file"))
                    && CollectionUtils.intersects((Iterable) ArrayUtil.asList(new String[]{"video/mp4", "video/webm",
                    "video/quicktime", "video/x-m4v"}), CollectionUtils.toSet(partMimeTypes));
            // The caps are 100 MiB (104857600 bytes) for the video case and 25 MiB (26214400
            // bytes) otherwise. This is the same rule prepareUpload applies while staging.
            long maxTotalBytes = videoAllowed ? 104857600L : 26214400L;
            BufferedOutputStream output;
            OutputStream rawOutput = connection.getOutputStream();
            rawOutput.getClass();
            if (rawOutput instanceof BufferedOutputStream) {
                output = (BufferedOutputStream) rawOutput;
            } else {
                output = new BufferedOutputStream(rawOutput, 8192);
            }

            try {
                // Each field is written as a boundary line, a Content-Disposition line, an empty
                // line and the value. Every line goes through writeLine, so each line also checks
                // for cancellation.
                for (Map.Entry field : (Set<Map.Entry>) fields.entrySet()) {
                    String fieldName = (String) field.getKey();
                    String fieldValue = (String) field.getValue();
                    writeLine(cancellation, output, "--" + boundary);
                    fieldName.getClass();
                    // Any character outside letters, digits, underscore and hyphen becomes an
                    // underscore. For example, "my field!" is sent as "my_field_".
                    String safeFieldName = Pattern.compile("[^A-Za-z0-9_-]").matcher(fieldName).replaceAll("_");
                    writeLine(cancellation, output, "Content-Disposition: form-data; name=\"" + safeFieldName + "\"");
                    writeLine(cancellation, output, "");
                    writeLine(cancellation, output, fieldValue);
                }

                long writtenBytes = 0L;
                int fileCount = files.size();
                int partIndex = 0;
                // partIndex advances before the part is written. Each file is followed by an empty
                // line, which buildMultipartLength mirrors in its loop step.
                while (partIndex < fileCount) {
                    TempFile file = (TempFile) files.get(partIndex);
                    partIndex++;
                    writeLine(cancellation, output, "--" + boundary);
                    String safeFieldName = Pattern.compile("[^A-Za-z0-9_-]").matcher(file.name).replaceAll("_");
                    writeLine(cancellation, output, "Content-Disposition: form-data; name=\"" + safeFieldName
                            + "\"; filename=\"" + sanitizeFileName(file.getFilename()) + "\"");
                    writeLine(cancellation, output, "Content-Type: " + normalizeMimeType(file.mimeType));
                    writeLine(cancellation, output, "");
                    FileInputStream rawInput = new FileInputStream(file.getFile());
                    BufferedInputStream input = new BufferedInputStream(rawInput, 8192);
                    try {
                        byte[] buffer = new byte[8192];
                        long fileBytes = 0L;
                        while (true) {
                            // Cancellation is checked before each 8 KiB read. Large files stop
                            // promptly, and the thrown exception maps to CANCELLED.
                            if (cancellation.cancelled) {
                                throw new RequestCancelledException();
                            }
                            int bytesRead = input.read(buffer);
                            if (bytesRead < 0) {
                                break;
                            }
                            fileBytes += bytesRead;
                            writtenBytes += bytesRead;
                            // Both the per-part limit and the running total across all parts are
                            // enforced while streaming. Bytes over the limit are never written,
                            // and the error reports FILE_TOO_LARGE.
                            if (fileBytes > UploadLimits.partLimit(file.getSize()) || writtenBytes > maxTotalBytes) {
                                throw new FileTooLargeException();
                            }
                            output.write(buffer, 0, bytesRead);
                        }
                    } catch (Throwable inputFailure) {
                        AppHelpers2.closeSuppressing(input, inputFailure);
                        throw inputFailure;
                    }
                    AppHelpers2.closeSuppressing(input, null);
                    writeLine(cancellation, output, "");
                }
                // The closing boundary ends with "--". The output is closed afterwards, which for
                // a fixed-length stream is where a short body is detected.
                writeLine(cancellation, output, "--" + boundary + "--");
            } catch (Throwable writeFailure) {
                AppHelpers2.closeSuppressing(output, writeFailure);
                throw writeFailure;
            }

            AppHelpers2.closeSuppressing(output, null);
            // The cancellation check after the body is written avoids waiting on a response the
            // caller no longer wants.
            if (cancellation.cancelled) {
                throw new RequestCancelledException();
            }

            int statusCode = connection.getResponseCode();
            // Before recursing, the current connection is detached and disconnected, so the retry
            // can register its own. The retry passes false, so a second 401 is returned as is.
            if (statusCode == 401 && isRetry && refreshSession()) {
                cancellation.clearConnection(connection);
                connection.disconnect();
                ApiResult retryResult = uploadMultipart(path, fields, files, false, idempotencyKey, cancellation);
                return retryResult;
            }

            ApiResult result = parseResponse(readBody(200 <= statusCode && statusCode < 400
                    ? connection.getInputStream() : connection.getErrorStream()), statusCode);
            // A server request id is kept only if it is 1 to 128 characters of letters, digits,
            // underscore or hyphen. Anything else is dropped rather than stored in error details.
            String requestId = connection.getHeaderField("X-Request-Id");
            if (requestId != null) {
                Pattern requestIdPattern = Pattern.compile("^[A-Za-z0-9_-]{1,128}$");
                if (!requestIdPattern.matcher(requestId).matches()) {
                    requestId = null;
                }
            } else {
                requestId = null;
            }

            // The details are re-parsed from their text into a new object before request_id is
            // added, so the original ApiError's details object is left unchanged.
            if (result instanceof ApiError && requestId != null) {
                JSONObject details = ((ApiError) result).getDetails();
                JSONObject mutableDetails = details != null ? new JSONObject(details.toString()) : new JSONObject();
                result = ApiError.copyWithDetails((ApiError) result, mutableDetails.put("request_id", requestId));
            }
            return result;
        } catch (RequestCancelledException cancelled) {
            return new ApiError("CANCELLED",
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0644\u063a\u0648 \u0634\u062f.",
                    0, cancelled, null, 20);
        } catch (SocketTimeoutException timeout) {
            return new ApiError("UPLOAD_TIMEOUT",
                    "\u0627\u0631\u0633\u0627\u0644 \u0641\u0627\u06cc\u0644 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0637\u0648\u0644 \u06a9\u0634\u06cc\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    0, timeout, null, 20);
        } catch (FileTooLargeException oversized) {
            return new ApiError("FILE_TOO_LARGE",
                    "\u0645\u062c\u0645\u0648\u0639 \u062d\u062c\u0645 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0627\u0633\u062a.",
                    0, oversized, null, 20);
        } catch (ResponseTooLargeException tooLarge) {
            return new ApiError("RESPONSE_TOO_LARGE",
                    "\u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0628\u0632\u0631\u06af \u0628\u0648\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    0, tooLarge, null, 20);
        } catch (Throwable failure) {
            if (cancellation.cancelled) {
                return new ApiError("CANCELLED",
                        "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0644\u063a\u0648 \u0634\u062f.",
                        0, failure, null, 20);
            } else if (isOffline()) {
                return new ApiError("OFFLINE",
                        "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a. \u0648\u0627\u06cc\u200c\u0641\u0627\u06cc \u06cc\u0627 \u062f\u0627\u062f\u0647 \u0647\u0645\u0631\u0627\u0647 \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                        0, failure, null, 20);
            } else {
                return new ApiError("UPLOAD_ERROR",
                        "\u0627\u0631\u0633\u0627\u0644 \u0641\u0627\u06cc\u0644 \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f. \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                        0, failure, null, 20);
            }
        } finally {
            // clearConnection is called even when the connection is still null. The connection is
            // then disconnected on every exit, including early returns and the recursive retry.
            cancellation.clearConnection(connection);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Coalesces concurrent refreshes: the first caller does the network work while the others wait
     * on the shared lock. The state lives in refreshing and refreshSucceeded. For example, if a
     * second thread arrives while the first is still refreshing, it waits in one-second slices for
     * up to 55 seconds. If the first is still running after that, refreshSucceeded is still the
     * false it was reset to, so the waiter returns false.
     */
    public final boolean refreshSession() {
        SessionRefresher refresher = (SessionRefresher) this.tokenHolder.getValue();
        synchronized (refresher.lock) {
            // wait releases the lock, which lets the refreshing thread enter the final block and
            // call notifyAll. Interruptions are swallowed, so the loop simply checks the flag and
            // the deadline again.
            if (refresher.refreshing) {
                long deadline = System.currentTimeMillis() + 55000L;
                while (refresher.refreshing && System.currentTimeMillis() < deadline) {
                    try {
                        refresher.lock.wait(1000L);
                    } catch (Throwable err) {
                    }
                }

                // A waiter reports success only if the refresh succeeded and a non-blank access
                // token is now stored. The token is checked in case it was cleared again since
                // then.
                if (!refresher.refreshSucceeded) {
                    return false;
                }
                String token = refresher.store.decrypt("access");
                if (token == null || StringUtils.isBlank(token)) {
                    return false;
                }
                return true;
            } else {
                // The flags are set inside the lock so only one thread takes the refresh branch.
                // The network call itself runs outside the lock, so waiters are not blocked by I/O
                // while holding it.
                refresher.refreshing = true;
                refresher.refreshSucceeded = false;
            }
        }

        boolean success = false;

        try {
            // With no stored refresh token there is nothing to exchange. The logout callback fires
            // and the refresh fails.
            String refreshToken = refresher.store.decrypt("refresh");
            if (refreshToken == null || StringUtils.isBlank(refreshToken)) {
                refresher.logout.onLogout();
                success = false;
            } else {
                ApiResult outcome = (ApiResult) refresher.client.requestRefresh(refreshToken);
                String accessToken;
                String refreshToken2;
                if (outcome instanceof ApiError) {
                    int status = ((ApiError) outcome).status;
                    // A 4xx reply other than 429 means the refresh token was refused, so it is
                    // invalidated. Server errors, 429 and network errors leave it in place for a
                    // later attempt.
                    if (400 <= status && status < 500 && ((ApiError) outcome).status != 429) {
                        refresher.invalidateRefresh(refreshToken);
                    }
                    success = false;
                } else {
                    if (!(outcome instanceof OkResult)) {
                        throw new UnexpectedNotificationException();
                    }

                    Object data = ((OkResult) outcome).data;
                    JSONObject tokenPayload = data instanceof JSONObject ? (JSONObject) data : null;
                    if (tokenPayload != null) {
                        JSONObject nestedTokenPayload = tokenPayload.optJSONObject("tokens");
                        if (nestedTokenPayload != null) {
                            tokenPayload = nestedTokenPayload;
                        }
                    }

                    // Tokens may sit at the top level or under "tokens", under either key
                    // spelling. When no refresh token is returned, the old one is passed as the
                    // default, so servers that do not rotate it still succeed.
                    accessToken = tokenPayload != null ? JsonUtils.firstString(tokenPayload, new String[]{"access_token", "access"}, "") : null;
                    if (accessToken == null) {
                        accessToken = "";
                    }

                    refreshToken2 = tokenPayload != null ? JsonUtils.firstString(tokenPayload, new String[]{"refresh_token", "refresh"}, refreshToken) : null;
                    if (refreshToken2 == null) {
                        refreshToken2 = "";
                    }

                    // Both tokens must be non-blank before the store is updated. The store call
                    // receives the old refresh token as well as the new pair, and its boolean
                    // becomes the overall result.
                    if (!StringUtils.isBlank(accessToken) && !StringUtils.isBlank(refreshToken2)) {
                        success = refresher.store.refreshSession(refreshToken, accessToken, refreshToken2);
                    } else {
                        refresher.invalidateRefresh(refreshToken);
                        success = false;
                    }
                }
            }
        } catch (Throwable err) {
            success = false;
        }

        // The result is always published and waiters woken, even after an exception, so refreshing
        // never stays true and later callers are not stuck for the full 55 seconds.
        synchronized (refresher.lock) {
            refresher.refreshSucceeded = success;
            refresher.refreshing = false;
            refresher.lock.notifyAll();
        }
        return success;
    }

    /**
     * Predicts the exact byte count uploadMultipart will write, for fixed-length streaming. Each
     * appendLine corresponds to one writeLine call in the writer, in the same order. The inline
     * name, file-name and MIME cleanup must stay identical to sanitizeFileName and
     * normalizeMimeType, or the length will be wrong.
     */
    public final int buildMultipartLength(String boundary, Map fields, ArrayList files) throws FileTooLargeException {
        multipartHelper.getClass();
        LongRef length = new LongRef();

        for (Iterator fieldIterator = fields.entrySet().iterator(); fieldIterator.hasNext();) {
            Object item = fieldIterator.next();
            Map.Entry field = (Map.Entry) item;
            String fieldName = (String) field.getKey();
            String fieldValue = (String) field.getValue();
            MultipartHelper.appendLine(length, "--".concat(boundary));
            fieldName.getClass();
            Pattern pattern = Pattern.compile("[^A-Za-z0-9_-]");
            pattern.getClass();
            String safeFieldName = pattern.matcher(fieldName).replaceAll("_");
            safeFieldName.getClass();
            MultipartHelper.appendLine(length, "Content-Disposition: form-data; name=\"" + safeFieldName + '"');
            MultipartHelper.appendLine(length, "");
            MultipartHelper.appendLine(length, fieldValue);
        }

        int fileCount = files.size();
        // The loop's update step appends the empty line that follows each file's bytes, matching
        // the writeLine("") after each part in uploadMultipart.
        for (int index = 0; index < fileCount; MultipartHelper.appendLine(length, "")) {
            Object item = files.get(index);
            index++;
            TempFile file = (TempFile) item;
            MultipartHelper.appendLine(length, "--".concat(boundary));
            String safeFieldName = file.name;
            Pattern pattern = Pattern.compile("[^A-Za-z0-9_-]");
            pattern.getClass();
            safeFieldName = pattern.matcher(safeFieldName).replaceAll("_");
            safeFieldName.getClass();
            String fileName = file.filename;
            fileName.getClass();
            fileName = StringUtils.substringAfterLast(fileName, '/');
            fileName = StringUtils.substringAfterLast(fileName, '\\');
            Pattern controlPattern = Pattern.compile("[\\x00-\\x1F\\x7F\"]");
            controlPattern.getClass();
            fileName = controlPattern.matcher(fileName).replaceAll("_");
            fileName.getClass();
            // This inline cleanup repeats sanitizeFileName step for step. Any change there must be
            // made here too.
            fileName = StringUtils.truncate(fileName, 180);
            if (StringUtils.isBlank(fileName)) {
                fileName = "upload.bin";
            }

            MultipartHelper.appendLine(length, "Content-Disposition: form-data; name=\"" + safeFieldName + "\"; filename=\"" + fileName + '"');
            String mimeType = file.mimeType;
            String normalizedMimeType = RegexUtils.trim(mimeType, mimeType).toLowerCase(Locale.ROOT);
            normalizedMimeType.getClass();
            Pattern mimeTypePattern = Pattern.compile("^[a-z0-9.+-]+/[a-z0-9.+-]+$");
            mimeTypePattern.getClass();
            if (!mimeTypePattern.matcher(normalizedMimeType).matches()) {
                normalizedMimeType = "application/octet-stream";
            }

            MultipartHelper.appendLine(length, "Content-Type: ".concat(normalizedMimeType));
            MultipartHelper.appendLine(length, "");
            // File contents are counted from the file's length on disk. If a staged file changes
            // size between this call and the upload, the fixed-length body will not match.
            length.value += file.file.length();
        }

        MultipartHelper.appendLine(length, "--" + boundary + "--");
        long result = length.value;
        // A total of zero or one above Integer.MAX_VALUE is rejected, because
        // setFixedLengthStreamingMode takes an int. uploadMultipart maps the exception to
        // FILE_TOO_LARGE.
        if (result > 0L && result <= 2147483647L) {
            return (int) result;
        } else {
            throw new FileTooLargeException(0);
        }
    }

    /**
     * Reports offline only with clear evidence: no active network, or an active network lacking
     * capability 12, Android's internet capability. A missing manager, missing capabilities or any
     * exception count as online.
     */
    public final boolean isOffline() {
        boolean offline;
        try {
            boolean offlineResult = false;
            ConnectivityManager manager = this.connectivityManager;
            if (manager != null) {
                Network network = manager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                    if (capabilities != null && !capabilities.hasCapability(12)) {
                        offlineResult = true;
                    }
                } else {
                    offlineResult = true;
                }
            }

            offline = offlineResult;
        } catch (Throwable error) {
            offline = false;
        }

        return offline;
    }

    /**
     * Every multipart line goes through here, so cancellation is checked once per line before
     * writing. The text is encoded as UTF-8 with a CRLF ending, which the multipart format
     * requires between headers and parts.
     */
    public static final void writeLine(CancellableTask cancellation, BufferedOutputStream output, String line) throws IOException {
        if (cancellation.cancelled) {
            throw new RequestCancelledException(0);
        }

        String text = line + "\r\n";
        byte[] bytes = text.getBytes(Charsets.utf8);
        bytes.getClass();
        output.write(bytes);
    }

    /**
     * Returns null, after reporting through ErrorReporter, for any path that fails a check;
     * otherwise it returns the base URL plus the path and an optional query string. The checks
     * require the path to start with "/v1/" in any case, or to be exactly "/v1".
     */
    public static String buildUrl(String path, Map query) {
        query.getClass();
        if (!StringUtilsKt.startsWithIgnoreCase(path, "/v1/", false) && !path.equals("/v1")) {
            ErrorReporter.report("Only API v1 paths are allowed");
            return null;
        }
        String lowercasePath = path.toLowerCase(Locale.ROOT);
        lowercasePath.getClass();

        // Characters that would start a query or fragment, split a header line, or act as a
        // Windows separator are refused outright rather than escaped.
        for (int index = 0; index < path.length(); index++) {
            char character = path.charAt(index);
            if (character == '?' || character == '#' || character == '\r' || character == '\n' || character == '\\') {
                ErrorReporter.report("API path contains reserved characters");
                return null;
            }
        }

        // Segments that are exactly "." or ".." are refused. For example, "/v1/ads/../me" is
        // rejected here.
        List segments = StringUtils.split(path, new char[]{'/'}, 6);
        for (Iterator segmentIterator = segments.iterator(); segmentIterator.hasNext();) {
            String segment = (String) segmentIterator.next();
            if (EqualityUtils.equalsNullSafe(segment, ".") || EqualityUtils.equalsNullSafe(segment, "..")) {
                ErrorReporter.report("API path contains a traversal segment");
                return null;
            }
        }

        // The encoded checks run on the lowercased path, so "%2F" and "%2f" are both caught. A
        // percent-encoded separator or "%2e%2e" is rejected just like its plain form.
        if (!StringUtils.contains(lowercasePath, "%2f", false) && !StringUtils.contains(lowercasePath, "%5c", false) && !StringUtils.contains(lowercasePath, "%2e%2e", false)) {
            String endpoint = RegexUtils.join(StringUtils.trimEnd(ServerSetting.url("https://api.example/API"), '/'), "/", StringUtils.trimStart(path, '/'));
            // Entries with null values are skipped. For example, a query of {page=2, q=null}
            // produces a query string built from page alone, and an all-null map yields the
            // endpoint with no "?".
            Map nonNullQuery = new LinkedHashMap();
            Iterator iterator = query.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getValue() != null) {
                    nonNullQuery.put(entry.getKey(), entry.getValue());
                }
            }

            if (nonNullQuery.isEmpty()) {
                return endpoint;
            }
            String queryString = CollectionUtils.joinToString((Iterable) nonNullQuery.entrySet(), "&", null, null, new EntryFormatter(28), 30);
            return RegexUtils.join(endpoint, "?", queryString);
        }
        ErrorReporter.report("API path contains an encoded separator/traversal");
        return null;
    }

    /**
     * Copies each content URI into a temp file under the cache's multipart-staging folder,
     * enforcing the same size caps as uploadMultipart. When fieldsFingerprint is non-null it also
     * computes a SHA-256 fingerprint, as lowercase hex, over that string, the sorted fields, then
     * each part's name and bytes. Any failure deletes the files already staged and rethrows the
     * original throwable unchanged.
     */
    public final UploadResult prepareUpload(List parts, Map fields, String fieldsFingerprint, CancellableTask cancellation, String path) {
        try {
            MultipartHelper multipartHelper = this.multipartHelper;
            List partNames = new ArrayList(CollectionUtils2.sizeOf(parts));
            Iterator partNameIterator = parts.iterator();

            while (partNameIterator.hasNext()) {
                UploadPart part = (UploadPart) partNameIterator.next();
                partNames.add(part.name);
            }

            List partMimeTypes = new ArrayList(CollectionUtils2.sizeOf(parts));
            Iterator partMimeTypeIterator = parts.iterator();

            while (partMimeTypeIterator.hasNext()) {
                UploadPart part = (UploadPart) partMimeTypeIterator.next();
                partMimeTypes.add(part.mimeType);
            }

            // This applies the same video test as uploadMultipart, so staging and upload agree on
            // the 100 MiB or 25 MiB total cap.
            boolean videoAllowed = RegexUtils.matches("/v1/deceased/[1-9][0-9]*/memories", path) && partNames.equals(AppUtils2.singletonListOf("original_file"))
                    && CollectionUtils.intersects((Iterable) ArrayUtil.asList(new String[]{"video/mp4", "video/webm", "video/quicktime", "video/x-m4v"}),
                    CollectionUtils.toSet(partMimeTypes));
            long maxTotalBytes = videoAllowed ? 100L * 1024L * 1024L : 25L * 1024L * 1024L;
            multipartHelper.getClass();
            File cacheDirectory = multipartHelper.context.getCacheDir();
            File stagingDirectory = new File(cacheDirectory, "multipart-staging");
            stagingDirectory.mkdirs();

            long now = System.currentTimeMillis();

            // Drop staging files left over from earlier runs
            try {
                // Files last modified more than 24 hours ago are treated as leftovers and deleted.
                // Cleanup errors are ignored so they never block a new upload.
                long expiryBoundary = now - 24L * 60L * 60L * 1000L;
                File[] staleFiles = stagingDirectory.listFiles();
                if (staleFiles != null) {
                    for (File staleFile : staleFiles) {
                        if (staleFile.lastModified() < expiryBoundary) {
                            staleFile.delete();
                        }
                    }
                }
            } catch (Throwable cleanupError) {
            }

            ArrayList tempUploadParts = new ArrayList(parts.size());
            List temporaryFiles = new ArrayList(parts.size());
            MessageDigest integrityDigest;
            if (fieldsFingerprint != null) {
                integrityDigest = MessageDigest.getInstance("SHA-256");
            } else {
                integrityDigest = null;
            }

            if (fieldsFingerprint != null) {
                MultipartHelper.updateDigest(integrityDigest, fieldsFingerprint);
            }

            // A TreeMap orders the fields by name, so the same fields give the same digest
            // whatever order the caller's map iterates in.
            Iterator sortedFieldIterator = new TreeMap(fields).entrySet().iterator();

            while (sortedFieldIterator.hasNext()) {
                Map.Entry sortedField = (Map.Entry) sortedFieldIterator.next();
                String fieldName = (String) sortedField.getKey();
                String fieldValue = (String) sortedField.getValue();
                fieldName.getClass();
                MultipartHelper.updateDigest(integrityDigest, fieldName);
                fieldValue.getClass();
                MultipartHelper.updateDigest(integrityDigest, fieldValue);
            }

            try {
                Iterator partIterator = parts.iterator();
                int partIndex = 0;
                long totalWrittenBytes = 0L;

                while (partIterator.hasNext()) {
                    Object item = partIterator.next();
                    int partNumber = partIndex + 1;
                    // This guards against the part counter overflowing past Integer.MAX_VALUE.
                    if (partIndex < 0) {
                        AppUtils2.throwIndexOverflow();
                        throw null;
                    }
                    UploadPart part = (UploadPart) item;
                    if (cancellation.cancelled) {
                        throw new RequestCancelledException(0);
                    }

                    MultipartHelper.updateDigest(integrityDigest, part.name);
                    // Each temp file is recorded before its source is opened, so the cleanup in
                    // the catch also removes it when opening or copying fails.
                    File temporaryFile = File.createTempFile("part-" + partNumber + "-", ".upload", stagingDirectory);
                    temporaryFiles.add(temporaryFile);
                    InputStream sourceStream = multipartHelper.context.getContentResolver().openInputStream(part.uri);
                    if (sourceStream == null) {
                        throw new IllegalStateException("Upload file is unavailable");
                    }

                    BufferedInputStream input;
                    if (sourceStream instanceof BufferedInputStream) {
                        input = (BufferedInputStream) sourceStream;
                    } else {
                        input = new BufferedInputStream(sourceStream, 8192);
                    }

                    try {
                        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(temporaryFile), 8192);

                        try {
                            byte[] buffer = new byte[8192];
                            long partBytes = 0L;

                            while (true) {
                                if (cancellation.cancelled) {
                                    throw new RequestCancelledException(0);
                                }
                                int bytesRead = input.read(buffer);
                                if (bytesRead < 0) {
                                    break;
                                }

                                partBytes += (long) bytesRead;
                                totalWrittenBytes += (long) bytesRead;
                                // The part limit is clamped to at least 1. A part with maxBytes of
                                // 0 or less therefore fails on its second byte rather than its
                                // first.
                                long partLimit = part.maxBytes;
                                if (partLimit < 1L) {
                                    partLimit = 1L;
                                }

                                if (partBytes > partLimit || totalWrittenBytes > maxTotalBytes) {
                                    throw new FileTooLargeException(0);
                                }

                                output.write(buffer, 0, bytesRead);
                                if (integrityDigest != null) {
                                    integrityDigest.update(buffer, 0, bytesRead);
                                }
                            }
                        } catch (Throwable copyError) {
                            AppHelpers2.closeSuppressing(output, copyError);
                            throw copyError;
                        }
                        output.close();
                    } catch (Throwable readError) {
                        AppHelpers2.closeSuppressing(input, readError);
                        throw readError;
                    }

                    input.close();
                    if (integrityDigest != null) {
                        // A zero byte is added after each part's contents to mark where the part
                        // ends. Without it, bytes shifted between adjacent parts could produce the
                        // same fingerprint.
                        integrityDigest.update((byte) 0);
                    }

                    String partName = part.name;
                    temporaryFile.getClass();
                    String partFilename = part.filename;
                    String partMimeType = part.mimeType;
                    long partMaxBytes = part.maxBytes;
                    tempUploadParts.add(new TempFile(partName, temporaryFile, partFilename, partMimeType, partMaxBytes));
                    partIndex = partNumber;
                }

                String compositeFingerprint;
                byte[] digestBytes;
                // digest() is called only once, after all parts are copied. The returned
                // fingerprint is null when no fieldsFingerprint was given.
                if (integrityDigest != null && (digestBytes = integrityDigest.digest()) != null) {
                    compositeFingerprint = ArrayUtil.joinToString(digestBytes, "", new HexFormatter(16), 30);
                } else {
                    compositeFingerprint = null;
                }

                return new UploadResult(compositeFingerprint, tempUploadParts);
            } catch (Throwable failure) {
                int fileCount = temporaryFiles.size();
                for (int index = 0; index < fileCount; index++) {
                    File temporaryFile = (File) temporaryFiles.get(index);
                    try {
                        temporaryFile.delete();
                    } catch (Throwable deleteError) {
                    }
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException and NoSuchAlgorithmException pass out
            // unchanged without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the whole response as UTF-8 text, capped at 4 MiB (4194304 bytes), and closes the
     * stream on both success and failure. A null stream, as when getErrorStream finds no body,
     * yields the empty string, which parseResponse treats as a blank body.
     */
    public static String readBody(InputStream stream) throws IOException {
        if (stream == null) {
            return "";
        }
        BufferedInputStream bufferedSource;
        if (stream instanceof BufferedInputStream) {
            bufferedSource = (BufferedInputStream) stream;
        } else {
            bufferedSource = new BufferedInputStream(stream, 8192);
        }

        String text;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int totalBytes = 0;

            while (true) {
                int bytesRead = bufferedSource.read(buffer);
                if (bytesRead < 0) {
                    break;
                }

                totalBytes += bytesRead;
                // The cap is checked before the chunk is copied, so at most 4 MiB is ever held.
                // The exception maps to RESPONSE_TOO_LARGE in both request paths.
                if (totalBytes > 4194304) {
                    throw new ResponseTooLargeException();
                }

                output.write(buffer, 0, bytesRead);
            }
            text = output.toString(Charsets.utf8.name());
        } catch (Throwable readError) {
            AppHelpers2.closeSuppressing(bufferedSource, readError);
            throw readError;
        }
        bufferedSource.close();
        text.getClass();
        return text;
    }

    /**
     * Keeps the text after the last '/' and then after the last '\', replaces control characters
     * and double quotes with '_', and caps the length at 180. For example, "dir/sub\a"b.jpg"
     * becomes "a_b.jpg", and a blank result falls back to "upload.bin".
     */
    public static String sanitizeFileName(String fileName) {
        fileName.getClass();
        String result = StringUtils.substringAfterLast(fileName, '/');
        result = StringUtils.substringAfterLast(result, '\\');
        Pattern pattern = Pattern.compile("[\\x00-\\x1F\\x7F\"]");
        pattern.getClass();
        result = pattern.matcher(result).replaceAll("_");
        result.getClass();
        result = StringUtils.truncate(result, 180);
        return StringUtils.isBlank(result) ? "upload.bin" : result;
    }

    /**
     * Lowercases the type and accepts it only if it matches type/subtype with letters, digits,
     * '.', '+' or '-'. Anything else, such as "image/jpeg; q=1" with its space and semicolon, is
     * sent as application/octet-stream.
     */
    public static String normalizeMimeType(String mimeType) {
        String normalized = RegexUtils.trim(mimeType, mimeType).toLowerCase(Locale.ROOT);
        normalized.getClass();
        Pattern pattern = Pattern.compile("^[a-z0-9.+-]+/[a-z0-9.+-]+$");
        pattern.getClass();
        return pattern.matcher(normalized).matches() ? normalized : "application/octet-stream";
    }

    /**
     * Chooses a cache lifetime in milliseconds by path. Exactly "/v1/home" gets 30 minutes, and
     * the ads, deceased and ceremonies prefixes get 1 hour. Banners get 6 hours, places 24 hours,
     * and cities or exactly "/v1/provinces" 7 days. Every other path gets 24 hours, and prefixes
     * are matched ignoring case.
     */
    public final long cacheTtl(String path) {
        sessionGuard.getClass();
        if (path.equals("/v1/home")) return (long) (30 * 60 * 1000L);
        if (!StringUtilsKt.startsWithIgnoreCase(path, "/v1/ads", false) && !StringUtilsKt.startsWithIgnoreCase(path, "/v1/deceased", false) && !StringUtilsKt.startsWithIgnoreCase(path, "/v1/ceremonies", false)) {
            if (StringUtilsKt.startsWithIgnoreCase(path, "/v1/banners", false)) return (long) (6 * 60 * 60 * 1000L);
            if (StringUtilsKt.startsWithIgnoreCase(path, "/v1/places", false)) return (long) (24 * 60 * 60 * 1000L);
            if (StringUtilsKt.startsWithIgnoreCase(path, "/v1/cities", false) || path.equals("/v1/provinces")) return (long) (7 * 24 * 60 * 60 * 1000L);
            return (long) (24 * 60 * 60 * 1000L);
        }
        return (long) (60 * 60 * 1000L);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable is thrown as is. The declared
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
