/*
 * Renamed library interface (Room auto-migration spec): runs after a migration on the database.
 */
package unnamed;

public interface wr {
    void f(fd2 db);
}
