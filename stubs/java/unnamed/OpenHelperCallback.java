/*
 * The callback of a SupportSQLiteOpenHelper (androidx.sqlite): the schema version and what to do
 * when the database is configured, created, migrated or opened.
 */
package unnamed;

public interface OpenHelperCallback {
    int getVersion();

    default void onConfigure(Database db) {
    }

    void onCreate(Database db);

    void onUpgrade(Database db, int oldVersion, int newVersion);

    default void onDowngrade(Database db, int oldVersion, int newVersion) {
        throw new IllegalStateException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    default void onOpen(Database db) {
    }
}
