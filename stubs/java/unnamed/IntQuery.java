/*
 * Replaces the renamed Room-generated WorkSpecDao int updates: built with (id, value) it is
 * setStopReason; with (value, 1, id) it is resetWorkSpecNextScheduleTimeOverride for that override
 * generation. It returns the rows changed.
 */
package unnamed;

public final class IntQuery implements Callback {
    public final String id;
    public final int value;
    public final int kind;

    public IntQuery(String id, int value) {
        this.id = id;
        this.value = value;
        this.kind = 0;
    }

    public IntQuery(int value, int kind, String id) {
        this.id = id;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        WorkDatabase2 conn = (WorkDatabase2) connection;
        RowCursor s;
        if (kind == 1) {
            s = conn.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE "
                    + "(id=? AND next_schedule_time_override_generation=?)");
            s.bindString(id, 1);
            s.bindLong(2, value);
        } else {
            s = conn.prepare("UPDATE workspec SET stop_reason=? WHERE id=?");
            s.bindLong(1, value);
            s.bindString(id, 2);
        }
        try {
            s.step();
        } finally {
            StatementUtils.closeQuietly(s);
        }
        return StatementUtils.getTotalChangedRows(conn);
    }
}
