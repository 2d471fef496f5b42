/*
 * Replaces the renamed androidx.work WorkTagDao: the tags of each piece of work.
 */
package unnamed;

import java.util.List;

public final class TagDao extends iw2 {
    public TagDao(Database2 database) {
        super(database);
    }

    public void insert(String tag, String workSpecId) {
        update("INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)", tag, workSpecId);
    }

    public List<String> getTagsForWorkSpecId(String id) {
        return (List<String>) database.performBlocking(true, false, new LookupRequest(id, 22));
    }
}
