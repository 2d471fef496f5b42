/*
 * Replaces the renamed androidx.work DependencyDao: which work waits for which.
 */
package unnamed;

import java.util.List;

public final class DependencyStore extends iw2 {
    public DependencyStore(Database2 database) {
        super(database);
    }

    public List<String> getDependents(String id) {
        return (List<String>) database.performBlocking(true, false, new LookupRequest(id, 2));
    }

    public void insert(String workSpecId, String prerequisiteId) {
        update("INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)", workSpecId,
                prerequisiteId);
    }
}
