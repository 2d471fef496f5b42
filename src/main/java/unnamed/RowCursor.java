/*
 * Declares a closeable cursor over a statement: bind parameters, step through rows, read typed
 * columns by index, then reset for another run.
 */
package unnamed;

public interface RowCursor extends AutoCloseable {

    boolean step();

    boolean isDone();

    // Binds
    void bindLong(int index, long value);
    /**
     * This bind takes the value first and the index second, the reverse of the other bind methods.
     */
    void bindString(String value, int index);
    // The Kotlin helpers bind text and read text under SQLiteStatement's names.
    default void bindText(String value, int index) { bindString(value, index); }
    /** Value first, index second, like bindString. */
    void bindDouble(double value, int index);
    void bindBlob(int index, byte[] value);
    void bindNull(int index);
    void clearBindings();

    // Attributes
    int getColumnCount();
    String getColumnName(int index);
    boolean isNull(int index);

    // Values
    long getLong(int index);
    String getString(int index);
    default String getText(int index) { return getString(index); }
    byte[] getBlob(int index);

    void reset();

    /** Closing a statement throws no checked exception. */
    @Override
    void close();
}
