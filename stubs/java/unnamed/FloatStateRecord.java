/*
 * Replaces Compose's MutableFloatState snapshot record: one float value stamped with the id of the
 * snapshot that wrote it. splitAt makes a fresh record for another snapshot id (StateRecord.create)
 * and insertAfter copies another record's value into this one (StateRecord.assign).
 */
package unnamed;

public class FloatStateRecord extends TimedNode {
    public float value;

    public FloatStateRecord(long snapshotId, float value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public TimedNode splitAt(long snapshotId) {
        return new FloatStateRecord(snapshotId, this.value);
    }

    @Override
    public void insertAfter(TimedNode other) {
        this.value = ((FloatStateRecord) other).value;
    }
}
