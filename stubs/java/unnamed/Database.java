/*
 * Replaces the renamed androidx.sqlite SupportSQLiteDatabase (framework implementation): an
 * Android SQLiteDatabase with transaction control, statements and queries whose arguments are
 * bound with their own types.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    /** Runs a query with typed arguments (null, Long/Integer, Double/Float, String, byte[]). */
    public Cursor query(String sql, Object[] args) {
        return db.rawQueryWithFactory((database, driver, editTable, query) -> {
            bindAll(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    static void bindAll(SQLiteQuery query, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            int index = i + 1;
            if (a == null) {
                query.bindNull(index);
            } else if (a instanceof byte[]) {
                query.bindBlob(index, (byte[]) a);
            } else if (a instanceof Float || a instanceof Double) {
                query.bindDouble(index, ((Number) a).doubleValue());
            } else if (a instanceof Number) {
                query.bindLong(index, ((Number) a).longValue());
            } else if (a instanceof Boolean) {
                query.bindLong(index, ((Boolean) a) ? 1 : 0);
            } else {
                // Any other argument type is bound as its toString text in this stub, whereas
                // androidx's SimpleSQLiteQuery rejects an unsupported type with
                // IllegalArgumentException.
                query.bindString(index, a.toString());
            }
        }
    }

    /** Updates the rows of table matching where (with its arguments) to values; returns the rows changed. */
    public int update(String table, android.content.ContentValues values, String where, Object[] whereArgs) {
        String[] args = null;
        if (whereArgs != null) {
            args = new String[whereArgs.length];
            for (int i = 0; i < whereArgs.length; i++) {
                args[i] = whereArgs[i] == null ? null : whereArgs[i].toString();
            }
        }
        // Each where-argument reaches SQLiteDatabase.update as text here, whereas androidx's
        // update takes a conflict algorithm and binds each argument with its own type.
        return db.update(table, values, where, args);
    }

    public DismissListener2 prepare(String sql) {
        return new FrameworkStatement(db.compileStatement(sql));
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void beginTransactionNonExclusive() {
        db.beginTransactionNonExclusive();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void commitTransaction() {
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void rollbackTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public void enableWal() {
        db.enableWriteAheadLogging();
    }

    public void disableWal() {
        db.disableWriteAheadLogging();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public String getPath() {
        return db.getPath();
    }

    public void close() {
        db.close();
    }
}
