/*
 * Replaces the renamed androidx.work WorkTagDao implementation made by WorkDatabase_Impl: dao is
 * its WorkTag insertion adapter.
 */
package unnamed;

public final class UpdateTask {
    public final Database2 database;
    public final LruCache2 dao;

    public UpdateTask(Database2 database) {
        this.database = database;
        this.dao = new LruCache2(5);
    }

    public void insert(String tag, String workSpecId) {
        database.performBlocking(false, true, (ConnectionBlock) conn -> {
            dao.insert(conn, new StringPair(tag, workSpecId));
            return null;
        });
    }
}
