/*
 * Reads a size header of an update download's response (kind 21): the named header parsed as a
 * number of bytes, or null when it is missing or not a number.
 */
package unnamed;

import java.net.HttpURLConnection;

public final class IndexedFunction implements Callback {
    public final int kind;
    public final HttpURLConnection connection;

    public IndexedFunction(int kind, HttpURLConnection connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object headerName) {
        String value = this.connection.getHeaderField((String) headerName);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(Long.parseLong(value.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
