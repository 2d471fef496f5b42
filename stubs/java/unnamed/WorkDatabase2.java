/*
 * Replaces the renamed androidx.sqlite SQLiteConnection that Room's generated code and migrations
 * use: prepare gives a RowCursor over one statement; execSQL runs one statement with no result.
 */
package unnamed;

public abstract class WorkDatabase2 implements AutoCloseable {
    public abstract RowCursor prepare(String sql);

    public void execSQL(String sql) {
        RowCursor statement = prepare(sql);
        try {
            statement.step();
        } finally {
            try {
                statement.close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** prepare under the names some renamed callers use. */
    public final RowCursor compileStatement(String sql) {
        return prepare(sql);
    }

    public final d22 internal_query(String sql) {
        return (d22) prepare(sql);
    }

    public final RowCursor query(String sql) {
        return prepare(sql);
    }

    /** prepare as the statement cache's loader names it. */
    public final RowCursor resolve(String sql) {
        return prepare(sql);
    }

    public abstract boolean inTransaction();

    @Override
    public abstract void close();
}
