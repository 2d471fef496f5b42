/*
 * Replaces the renamed androidx.work WorkSpecDao implementation: the work spec queries the
 * runtime needs, over the workspec table and the tag/name tables that refer to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes work specs through the inherited update or the database's performBlocking;
 * getState maps the stored ItemRecord to WorkState by ordinal, so both enums must keep the same
 * order.
 */
public class WorkSpecStore extends WorkSpecQueries {
    public WorkSpecStore(Database2 database) {
        super(database);
    }

    public WorkState getState(String id) {
        ItemRecord state = findItem(id);
        return state == null ? null : WorkState.values()[state.ordinal()];
    }

    public DeleteArgs findById(String id) {
        return (DeleteArgs) database.performBlocking(true, false, new LookupRequest(id, 12));
    }

    public List<DeleteArgs> getEnqueued() {
        return (List<DeleteArgs>) database.performBlocking(true, false, (ConnectionBlock) conn -> {
            RowCursor s = conn.prepare("SELECT * FROM workspec WHERE state=0");
            try {
                return DeleteArgs.readAll(s);
            } finally {
                StatementUtils.closeQuietly(s);
            }
        });
    }

    public List<String> getUnfinishedWorkWithName(String name) {
        return (List<String>) database.performBlocking(true, false, new PrefixQuery(name, 14));
    }

    public void insert(DeleteArgs spec) {
        update(DeleteArgs.INSERT_SQL, spec.rowValues());
    }

    /** A periodic run finished: enqueue the next period. */
    public void markNextPeriod(String id, long now) {
        update("UPDATE workspec SET state=0, last_enqueue_time=?, period_count=period_count+1, run_attempt_count=0, "
                + "stop_reason=-256 WHERE id=?", now, id);
    }

    public void setOutput(String id, WorkOutput output) {
        update("UPDATE workspec SET output=? WHERE id=?", output.toByteArray(), id);
    }

    public void delete(String id) {
        database.performBlocking(false, true, new LookupRequest(id, 20));
    }
}
