/*
 * Replaces the record of Compose's SnapshotStateList: the persistent list and a modification
 * count, stamped with the id of the snapshot that wrote it.
 */
package unnamed;

public class StateListRecord extends TimedNode {
    public int modification;
    public PersistentList list;

    public StateListRecord(long time, PersistentList list) {
        super(time);
        this.list = list;
    }

    @Override
    public TimedNode splitAt(long time) {
        StateListRecord copy = new StateListRecord(time, this.list);
        copy.modification = this.modification;
        return copy;
    }

    @Override
    public void insertAfter(TimedNode node) {
        StateListRecord other = (StateListRecord) node;
        this.list = other.list;
        this.modification = other.modification;
    }
}
