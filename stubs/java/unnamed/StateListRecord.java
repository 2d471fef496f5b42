/*
 * Replaces the record of Compose's SnapshotStateList: the persistent list and a modification
 * count, stamped with the id of the snapshot that wrote it.
 */
package unnamed;

public class StateListRecord extends TimedNode {
    public int modification;
    public PersistentList list;
    /** Counts the structural changes (writes made with countModification), as Compose's structure does. */
    public int structuralChange;

    // The renamed names BannerUtils uses: c the list, d the modification, e the structural changes.
    public PersistentList getC() { return list; }
    public void setC(PersistentList value) { list = value; }
    public int getD() { return modification; }
    public void setD(int value) { modification = value; }
    public int getE() { return structuralChange; }
    public void setE(int value) { structuralChange = value; }

    public StateListRecord(long time, PersistentList list) {
        super(time);
        this.list = list;
    }

    @Override
    public TimedNode splitAt(long time) {
        StateListRecord copy = new StateListRecord(time, this.list);
        copy.modification = this.modification;
        copy.structuralChange = this.structuralChange;
        return copy;
    }

    @Override
    public void insertAfter(TimedNode node) {
        StateListRecord other = (StateListRecord) node;
        this.list = other.list;
        this.modification = other.modification;
        this.structuralChange = other.structuralChange;
    }
}
