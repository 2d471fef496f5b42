/*
 * Renamed library interface (Room auto-migration spec): runs after a migration on the database.
 */
package unnamed;

public interface PostMigrationSpec {
    void f(fd2 db);
}
