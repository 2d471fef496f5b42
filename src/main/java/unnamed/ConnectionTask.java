/*
 * Closes an update download's HTTP connection off the calling thread (kind 2), so a cancel never
 * waits on network teardown.
 */
package unnamed;

import java.net.HttpURLConnection;

public final class ConnectionTask implements Runnable {
    public final HttpURLConnection connection;
    public final int kind;

    public ConnectionTask(HttpURLConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            this.connection.disconnect();
        } catch (Throwable ignored) {
            // A connection that fails while closing is closed all the same.
        }
    }
}
