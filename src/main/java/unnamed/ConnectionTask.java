/*
 * Closes an update download's HTTP connection off the calling thread (kind 2), so a cancel never
 * waits on network teardown; the same task as ConnectionCloser, which does the work.
 */
package unnamed;

import java.net.HttpURLConnection;

public final class ConnectionTask extends ConnectionCloser {
    public ConnectionTask(HttpURLConnection connection, int kind) {
        super(connection, kind);
    }
}
