/*
 * Replaces the renamed androidx.sqlite SQLiteStatement type of a query (see RowCursor).
 */
package unnamed;

public interface d22 extends RowCursor {
}
