/*
 * Replaces androidx.work WorkNameDao: the unique names work was enqueued under.
 */
package unnamed;

public final class NameDao extends iw2 {
    public NameDao(Database2 database) {
        super(database);
    }

    public void insert(String name, String workSpecId) {
        update("INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)", name, workSpecId);
    }
}
