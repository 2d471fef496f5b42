package unnamed;

import java.net.HttpURLConnection;

/**
 * The overall time limit of an image download: when it fires, the connection is dropped, which
 * makes the blocked read fail and ends the download.
 */
public final class ConnectionTimeout implements Runnable {
    public final HttpURLConnection connection;
    public final int kind;

    public ConnectionTimeout(HttpURLConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        connection.disconnect();
    }
}
