/*
 * Closeable contract exposing a database's name, its open helper and a write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseWrapper extends Closeable {

    void setWriteAheadLoggingEnabled(final boolean isDatabase);
    Database getOpenHelper();
    String getDatabaseName();
}
