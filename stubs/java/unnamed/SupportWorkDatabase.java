/*
 * Replaces the renamed Room SupportSQLiteConnection: the connection view of a framework database,
 * handed to migrations and DAO code. Its statements are SqliteRowCursor objects.
 */
package unnamed;

public final class SupportWorkDatabase extends WorkDatabase2 {
    public final Database database;

    public SupportWorkDatabase(Database database) {
        this.database = database;
    }

    @Override
    public RowCursor prepare(String sql) {
        return new SqliteRowCursor(database, sql);
    }

    @Override
    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public void close() {
        database.close();
    }
}
