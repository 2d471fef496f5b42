/*
 * Replaces the renamed Room-generated WorkSpecDao scheduling queries: kind 20 is the eligible work
 * with content URI triggers (getEligibleWorkForSchedulingWithContentUris), kind 23 the work
 * already handed to the schedulers and still enqueued (getScheduledWork).
 */
package unnamed;

public final class DaoQueryFunction implements Callback {
    public final int kind;

    public DaoQueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        String sql = kind == 20
                ? "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time"
                : "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1";
        RowCursor s = ((WorkDatabase2) connection).prepare(sql);
        try {
            return DeleteArgs.readAll(s);
        } finally {
            StatementUtils.closeQuietly(s);
        }
    }
}
