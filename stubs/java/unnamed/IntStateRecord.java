/*
 * Replaces Compose's MutableIntState snapshot record: one int value stamped with the id of the
 * snapshot that wrote it. splitAt makes a fresh record for another snapshot id (StateRecord.create)
 * and insertAfter copies another record's value into this one (StateRecord.assign).
 */
package unnamed;

public class IntStateRecord extends TimedNode {
    public int value;

    public IntStateRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public TimedNode splitAt(long snapshotId) {
        return new IntStateRecord(this.value, snapshotId);
    }

    @Override
    public void insertAfter(TimedNode other) {
        this.value = ((IntStateRecord) other).value;
    }
}
