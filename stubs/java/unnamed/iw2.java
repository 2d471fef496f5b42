/*
 * Replaces the renamed androidx.work WorkSpecDao (short-name view): reads and writes of one work
 * spec's state, attempt count and stop reason in the workspec table. database (also a) is the
 * work database.
 */
package unnamed;

public class iw2 {
    public final Database2 database;
    public final Database2 a;

    public iw2(Database2 database) {
        this.database = database;
        this.a = database;
    }

    /** Runs one statement with string/long arguments and returns the rows it changed. */
    protected final int update(String sql, Object... args) {
        return (Integer) database.performBlocking(false, true, (ConnectionBlock) conn -> {
            RowCursor s = conn.prepare(sql);
            try {
                bind(s, args);
                s.step();
            } finally {
                StatementUtils.closeQuietly(s);
            }
            return StatementUtils.getTotalChangedRows(conn);
        });
    }

    static void bind(RowCursor s, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            if (a == null) {
                s.bindNull(i + 1);
            } else if (a instanceof byte[]) {
                s.bindBlob(i + 1, (byte[]) a);
            } else if (a instanceof Number) {
                s.bindLong(i + 1, ((Number) a).longValue());
            } else if (a instanceof Boolean) {
                s.bindLong(i + 1, ((Boolean) a) ? 1L : 0L);
            } else {
                s.bindString(a.toString(), i + 1);
            }
        }
    }

    public ItemRecord findItem(String id) {
        return (ItemRecord) database.performBlocking(true, false, new LookupRequest(id, 13));
    }

    public void updateItem(ItemRecord state, String id) {
        update("UPDATE workspec SET state=? WHERE id=?", state.ordinal(), id);
    }

    /** setStopReason. */
    public void setInt(String id, int stopReason) {
        update("UPDATE workspec SET stop_reason=? WHERE id=?", stopReason, id);
    }
}
