/*
 * Stand-in for Firebase transport's event store database helper (renamed): telemetry delivery is
 * a stand-in in this app, so the database it opens holds no tables and nothing is stored.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventsDatabaseHelper extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 7;

    public EventsDatabaseHelper(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
