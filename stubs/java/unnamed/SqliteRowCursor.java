/*
 * A RowCursor over one SQL statement of an Android SQLiteDatabase (the statement object of
 * androidx.sqlite's SupportSQLiteConnection). Parameters are kept with their types until the
 * first step: a statement that returns rows (SELECT, PRAGMA, WITH, VALUES) is run as a query and
 * each step moves to its next row; any other statement is executed on the first step, which
 * returns false. isDone is the same step. reset lets the statement run again with its bindings.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Arrays;
import java.util.Locale;

/**
 * Rows come from database.query on the first step or column read, and that cursor serves until
 * reset or close. A statement that returns no rows is compiled and executed once per reset, with
 * its bindings copied by Java type (null, byte[], Double, Long, else toString text). Bindings grow
 * to the highest index bound, and gaps are bound as null.
 */
public final class SqliteRowCursor implements d22 {
    public final Database database;
    public final String sql;
    private final boolean returnsRows;
    private Object[] bindings = new Object[0];
    private Cursor cursor;
    private boolean executed;
    private boolean closed;

    public SqliteRowCursor(Database database, String sql) {
        this.database = database;
        this.sql = sql;
        String head = sql.trim();
        int space = 0;
        while (space < head.length() && Character.isLetter(head.charAt(space))) {
            space++;
        }
        String verb = head.substring(0, space).toUpperCase(Locale.ROOT);
        this.returnsRows = verb.equals("SELECT") || verb.equals("PRAGMA") || verb.equals("WITH") || verb.equals("VALUES")
                || verb.equals("EXPLAIN");
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("statement is closed");
        }
    }

    private void bind(int index, Object value) {
        checkOpen();
        if (index < 1) {
            throw new IllegalArgumentException("column index out of range: " + index);
        }
        if (bindings.length < index) {
            bindings = Arrays.copyOf(bindings, index);
        }
        bindings[index - 1] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindString(String value, int index) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    @Override
    public void bindDouble(double value, int index) {
        bind(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    @Override
    public void clearBindings() {
        checkOpen();
        bindings = new Object[0];
    }

    @Override
    public boolean step() {
        checkOpen();
        if (returnsRows) {
            if (cursor == null) {
                cursor = database.query(sql, bindings);
            }
            return cursor.moveToNext();
        }
        if (!executed) {
            executed = true;
            SQLiteStatement statement = database.db.compileStatement(sql);
            try {
                for (int i = 0; i < bindings.length; i++) {
                    Object a = bindings[i];
                    if (a == null) {
                        statement.bindNull(i + 1);
                    } else if (a instanceof byte[]) {
                        statement.bindBlob(i + 1, (byte[]) a);
                    } else if (a instanceof Double) {
                        statement.bindDouble(i + 1, (Double) a);
                    } else if (a instanceof Long) {
                        statement.bindLong(i + 1, (Long) a);
                    } else {
                        statement.bindString(i + 1, a.toString());
                    }
                }
                statement.execute();
            } finally {
                statement.close();
            }
        }
        return false;
    }

    @Override
    public boolean isDone() {
        return step();
    }

    private Cursor rows() {
        checkOpen();
        if (cursor == null) {
            if (!returnsRows) {
                throw new IllegalStateException("statement returns no rows: " + sql);
            }
            cursor = database.query(sql, bindings);
        }
        return cursor;
    }

    @Override
    public int getColumnCount() {
        return rows().getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return rows().getColumnName(index);
    }

    @Override
    public boolean isNull(int index) {
        return rows().isNull(index);
    }

    @Override
    public long getLong(int index) {
        return rows().getLong(index);
    }

    public double getDouble(int index) {
        return rows().getDouble(index);
    }

    @Override
    public String getString(int index) {
        return rows().getString(index);
    }

    public String getText(int index) {
        return getString(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return rows().getBlob(index);
    }

    @Override
    public void reset() {
        checkOpen();
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        executed = false;
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        closed = true;
    }
}
