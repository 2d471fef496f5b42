/*
 * Replaces the renamed androidx.sqlite SQLiteDriver: opens a connection to the named database file.
 */
package unnamed;

public interface DatabaseDriver {
    WorkDatabase2 open(String fileName);
}
