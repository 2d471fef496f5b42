/*
 * Replaces androidx.sqlite FrameworkSQLiteStatement: a compiled statement of the framework
 * database; dismiss executes it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * This stub has no simpleQueryForLong or simpleQueryForString, which the androidx.sqlite statement
 * offers; the other calls pass straight to the framework SQLiteStatement, as the library's do.
 */
public final class FrameworkStatement implements DismissListener2 {
    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void dismiss() {
        statement.execute();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
