/*
 * Closeable contract exposing a database's name, its open helper and a write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseWrapper extends Closeable {

    void setWriteAheadLoggingEnabled(final boolean isDatabase);
    Database getOpenHelper();
    String getDatabaseName();

    /** Opens the database for writing (the open helper's writable database). */
    default Database openDatabase() {
        return getOpenHelper();
    }
}
