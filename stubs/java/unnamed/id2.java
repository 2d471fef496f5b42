/*
 * Replaces the renamed androidx.sqlite SupportSQLiteOpenHelper (short-name scheme).
 */
package unnamed;

public interface id2 extends DatabaseWrapper {
}
