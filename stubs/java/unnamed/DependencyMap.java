/*
 * Replaces the object-to-int map in which Compose's derived state records the states read by its
 * calculation and the nesting level each was first read at. The map itself is the shared
 * MutableObjectIntMap (KeyIntMap); this class also publishes its int values and control bytes
 * under the names the derived-state code reads (values, control).
 */
package unnamed;

public class DependencyMap extends KeyIntMap {
    /** The levels, index for index with keys (the map's intValues). */
    public int[] values;
    /** The slot control bytes, eight to a long (the map's metadata). */
    public long[] control;

    @Override
    void onStorageChanged() {
        super.onStorageChanged();
        this.values = this.intValues;
        this.control = this.metadata;
    }
}
