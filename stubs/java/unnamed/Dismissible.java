/*
 * Replaces the renamed androidx.sqlite SupportSQLiteProgram: the binding side of a statement.
 */
package unnamed;

import java.io.Closeable;

public interface Dismissible extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void clearBindings();

    @Override
    void close();
}
