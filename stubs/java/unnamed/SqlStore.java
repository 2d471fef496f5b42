/*
 * Replaces the renamed Room store that runs a query on its connection.
 */
package unnamed;

public final class SqlStore {
    public final WorkDatabase2 connection;

    public SqlStore(WorkDatabase2 connection) {
        this.connection = connection;
    }
}
