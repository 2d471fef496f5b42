/*
 * The activity's API client (ApiClient2) under the name some callers give it; adds the POST that
 * those callers send with sendRequest.
 */
package unnamed;

import org.json.JSONObject;

public abstract class SessionHolder extends IdempotencyManager {
    protected SessionHolder(RequestWrapper client) {
        super(client);
    }

    /** POST of the body (none when null), as an action such as a favorite toggle is sent. */
    public final RequestHandle sendRequest(String path, JSONObject body, boolean authenticated, Callback callback) {
        return post(path, body, authenticated, null, callback);
    }

    /** Where a session reset (SessionResetAction) reports the state it closed: the listener set here, if any. */
    public final ResetSource source = new ResetSource();

    public static final class ResetSource {
        public Callback listener;

        public Callback getListener() {
            return listener;
        }
    }
}
