/*
 * Replaces Compose's MutableLongState snapshot record: one long value stamped with the id of the
 * snapshot that wrote it. splitAt makes a fresh record for another snapshot id (StateRecord.create)
 * and insertAfter copies another record's value into this one (StateRecord.assign).
 */
package unnamed;

public class LongRecord extends TimedNode {
    public long value;

    public LongRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public TimedNode splitAt(long snapshotId) {
        return new LongRecord(snapshotId, this.value);
    }

    @Override
    public void insertAfter(TimedNode other) {
        this.value = ((LongRecord) other).value;
    }
}
