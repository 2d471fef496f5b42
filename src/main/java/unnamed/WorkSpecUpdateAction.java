/*
 * Runs one UPDATE on the workspec row whose id is workId, using the database passed in. Mode 0
 * sets schedule_requested_at to timestamp and returns the changed-row count. Any other mode sets
 * last_enqueue_time and returns UnitValue; mode 2 (workId and timestamp unused) clears
 * schedule_requested_at of all unfinished work and returns the changed-row count. Any throwable, checked or not, leaves as it was thrown.
 */
package unnamed;

public final class WorkSpecUpdateAction implements Callback {

    public final int mode;
    public final long timestamp;
    public final String workId;

    public WorkSpecUpdateAction(final int mode, final long timestamp, final String workId) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.workId = workId;
    }

    @Override
    public Object invokeAction(final Object o) {
        try {
            final int mode = this.mode;
            final String workId = this.workId;
            final long timestamp = this.timestamp;
            final WorkDatabase2 db = (WorkDatabase2)o;
            switch (mode) {
                case 0: {
                    db.getClass();
                    final String query = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
                    final RowCursor statement = db.prepare(query);
                    int changed;
                    try {
                        // Indices are 1-based to match the ? placeholders: 1 is the timestamp and
                        // 2 is the id. bindString takes the value before the index.
                        statement.bindLong(1, timestamp);
                        statement.bindString(workId, 2);
                        statement.isDone();
                        // The count is read before the statement is closed, right after this
                        // update.
                        changed = StatementUtils.changedRows(db);
                    }
                    finally {
                        // Closing in finally frees the statement even when binding or running it
                        // throws.
                        statement.close();
                    }
                    return changed;
                }
                case 2: {
                    // resetScheduledState: unfinished work counts as not yet handed to a
                    // scheduler (states 2, 3 and 5 are finished); returns the changed-row count.
                    final RowCursor statement = db.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                    try {
                        statement.isDone();
                        return StatementUtils.changedRows(db);
                    }
                    finally {
                        statement.close();
                    }
                }
                default: {
                    db.getClass();
                    final RowCursor statement = db.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindString(workId, 2);
                        statement.isDone();
                    }
                    finally {
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                }
            }
        }
        catch (final Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through unchanged
        // and invokeAction needs no throws clause.
        throw (T)t;
    }
}
