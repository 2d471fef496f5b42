/*
 * Replaces the renamed androidx.sqlite native SQLiteStatement as wrapped by Room's statements.
 */
package unnamed;

public interface NativeStatement extends RowCursor {
    @Override
    void close();
}
