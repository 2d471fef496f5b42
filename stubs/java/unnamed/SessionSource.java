/*
 * Replaces the renamed holder of a Room database whose open state is checked (isOpenInternal).
 */
package unnamed;

public final class SessionSource {
    public final Database2 database;

    public SessionSource(Database2 database) {
        this.database = database;
    }
}
