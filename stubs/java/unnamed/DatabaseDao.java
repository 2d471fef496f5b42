/*
 * Replaces the renamed androidx.work WorkProgressDao implementation made by WorkDatabase_Impl:
 * the progress data of running work.
 */
package unnamed;

public final class DatabaseDao {
    public final Database2 database;

    public DatabaseDao(Database2 database) {
        this.database = database;
    }

    public void setProgress(String workSpecId, WorkOutput progress) {
        database.performBlocking(false, true, (ConnectionBlock) conn -> {
            RowCursor s = conn.prepare("INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)");
            try {
                s.bindString(workSpecId, 1);
                s.bindBlob(2, progress.toByteArray());
                s.step();
            } finally {
                StatementUtils.closeQuietly(s);
            }
            return null;
        });
    }

    public void delete(String workSpecId) {
        database.performBlocking(false, true, (ConnectionBlock) conn -> {
            RowCursor s = conn.prepare("DELETE from WorkProgress where work_spec_id=?");
            try {
                s.bindString(workSpecId, 1);
                s.step();
            } finally {
                StatementUtils.closeQuietly(s);
            }
            return null;
        });
    }
}
