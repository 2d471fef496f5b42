/*
 * Replaces the renamed androidx.sqlite FrameworkSQLiteOpenHelper.OpenHelper: Android's
 * SQLiteOpenHelper driving a support callback (an OpenHelperCallback) with the wrapped database.
 * A callback of another type gives a version-1 database left as the platform opens it.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final Object callback;
    public final boolean allowDataLossOnRecovery;

    /**
     * Unlike androidx, which caches one database wrapper in dbRef, this stub ignores dbRef, gives
     * each callback a new Database, and only stores allowDataLossOnRecovery.
     */
    public DatabaseOpenHelper(Context context, String name, Object dbRef, Object callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback instanceof OpenHelperCallback ? ((OpenHelperCallback) callback).getVersion() : 1);
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    private OpenHelperCallback support() {
        return callback instanceof OpenHelperCallback ? (OpenHelperCallback) callback : null;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        if (support() != null) {
            support().onConfigure(new Database(db));
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (support() != null) {
            support().onCreate(new Database(db));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (support() != null) {
            support().onUpgrade(new Database(db), oldVersion, newVersion);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (support() != null) {
            support().onDowngrade(new Database(db), oldVersion, newVersion);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        if (support() != null) {
            support().onOpen(new Database(db));
        }
    }
}
