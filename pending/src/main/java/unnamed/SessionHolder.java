/*
 * The activity's API client (ApiClient2) under the name some callers give it; adds the GET that
 * those callers send with sendRequest.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class SessionHolder extends AppApiClient {
    protected SessionHolder(RequestWrapper client) {
        super(client);
    }

    /** GET; a null query sends none. */
    public final RequestHandle sendRequest(String path, Map query, boolean authenticated, Callback callback) {
        return get(path, query == null ? Collections.emptyMap() : query, authenticated, callback);
    }
}
