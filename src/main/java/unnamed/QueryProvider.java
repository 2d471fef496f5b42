/*
 * Supplier that opens a database through ActionModeCallback with the stored sql argument each time
 * get is called.
 */
package unnamed;

public final class QueryProvider implements ActionSupplier {
    public final int kind;
    public final ActionModeCallback database;
    public final String sql;

    public QueryProvider(ActionModeCallback database, String sql, int kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        String sql = this.sql;
        ActionModeCallback database = this.database;
        switch (kind) {
            case 0:
                WorkDatabase2 workDatabaseC = database.open(sql);
                CompositionProviders.execSql("PRAGMA query_only = 1", workDatabaseC);
                return workDatabaseC;
            default:
                return database.open(sql);
        }
    }
}
