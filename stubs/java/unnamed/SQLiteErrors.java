/*
 * Replaces the renamed androidx.sqlite throwSQLiteException: an SQLite error code and message as
 * an exception.
 */
package unnamed;

import android.database.SQLException;

public final class SQLiteErrors {
    private SQLiteErrors() {
    }

    public static void throwError(String message, int errorCode) {
        throw new SQLException("Error code: " + errorCode + (message != null ? ", message: " + message : ""));
    }
}
