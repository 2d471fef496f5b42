/*
 * Scheduled on BitmapLoader's timer: disconnects an HttpURLConnection whose overall network
 * deadline has passed, which makes a blocked read fail.
 */
package unnamed;

import java.net.HttpURLConnection;

public class ConnectionCloser implements Runnable {
    public final HttpURLConnection connection;
    public final int kind;

    public ConnectionCloser(HttpURLConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            this.connection.disconnect();
        } catch (Throwable ignored) {
        }
    }
}
