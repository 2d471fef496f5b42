/*
 * Replaces a renamed Room connection entry of the connection pool: its connection (source) and
 * usePrepared (resolve), which runs a block with a statement prepared on it and closes it.
 */
package unnamed;

public class SourceEntry {
    public final WorkDatabase2 source;

    public SourceEntry(WorkDatabase2 source) {
        this.source = source;
    }

    public Object resolve(String sql, Callback block, ScopedComponent continuation) {
        RowCursor statement = source.prepare(sql);
        try {
            return block.invoke(statement);
        } finally {
            StatementUtils.closeQuietly(statement);
        }
    }
}
