/*
 * Replaces the renamed androidx.sqlite SupportSQLiteDatabase (short-name scheme): o is execSQL.
 */
package unnamed;

public interface fd2 {
    void o(String sql);
}
