/*
 * Replaces the renamed holder of the connection whose prepared statements are cached: delegate
 * prepares (resolves) a statement for SQL.
 */
package unnamed;

public final class ConnectionHolder {
    public final WorkDatabase2 delegate;

    public ConnectionHolder(WorkDatabase2 delegate) {
        this.delegate = delegate;
    }
}
