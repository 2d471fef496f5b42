/*
 * Replaces Compose's StateRecord readable helper under the name FloatKeyElement uses: the record
 * of a state readable in the current snapshot, reporting the read (see SnapshotKt). A state
 * object of the obfuscated kind (vb2) keeps its first record behind a(), so a missing head
 * record is taken from there.
 */
package unnamed;

public final class SnapshotReads {
    public static TimedNode readRecord(TimedNode record, Object state) {
        if (record == null && state instanceof vb2) {
            record = ((vb2) state).a();
        }
        return SnapshotKt.readableRecord(record, state);
    }
}
