/*
 * Holds one HTTP connection and a cancel flag, both volatile so that other threads see their
 * changes.
 */
package unnamed;

import java.net.HttpURLConnection;

public final class HttpRequestState {
    public volatile HttpURLConnection connection;
    public volatile boolean cancelled;
}
