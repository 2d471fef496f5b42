/*
 * Stand-in for a renamed Jetpack Compose class (SlotReader over slot table).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SlotCursor {
    public int[] groups;
    public int groupCount;
    public int slotCount;
    public SlotStore table;
    public boolean isNodeAt(int p0) { return false; }
    public Object getObjectAt(int p0) { return null; }
    public Object getSlot(int p0, int p1) { return null; }
    public void close() { }
    public int parent(int p0) { return 0; }
    public GroupAnchor anchor(int p0) { return null; }
}
