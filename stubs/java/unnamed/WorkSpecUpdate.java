/*
 * Replaces the renamed WorkSpecDao transaction lambda. Kind 15 marks the work cancelled
 * (setState(CANCELLED, id)) and returns the rows changed.
 */
package unnamed;

public final class WorkSpecUpdate implements Callback {
    public final String id;
    public final int kind;

    public WorkSpecUpdate(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        WorkDatabase2 conn = (WorkDatabase2) connection;
        RowCursor s = conn.prepare("UPDATE workspec SET state=? WHERE id=?");
        try {
            s.bindLong(1, ItemRecord.CANCELLED.ordinal());
            s.bindString(id, 2);
            s.step();
        } finally {
            StatementUtils.closeQuietly(s);
        }
        return StatementUtils.getTotalChangedRows(conn);
    }
}
