/*
 * Base for SQL statements on a database; clearBindings and reset, like any caller of
 * checkNotClosed, fail once closed is set.
 */
package unnamed;

public abstract class AbstractStatement implements RowCursor {

    public final Database database;

    public final String sql;

    public boolean closed;

    public AbstractStatement(Database database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    @Override
    public boolean step() {
        // Reads column 0 as a long; any nonzero value counts as true.
        return getLong(0) != 0L;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            CompositionProviders.reportError("statement is closed", 21);
            // If reportError returns, throw null raises a NullPointerException.
            throw null;
        }
    }

    @Override
    public void clearBindings() {
        checkNotClosed();
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}
