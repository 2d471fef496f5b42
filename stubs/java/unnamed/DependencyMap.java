/*
 * Replaces the object-to-int map in which Compose's derived state records the states read by its
 * calculation and the nesting level each was first read at. The map itself is the shared
 * MutableObjectIntMap (IntIndexMap); this class also publishes its slot control bytes under the
 * name the derived-state code reads (control).
 */
package unnamed;

public class DependencyMap extends IntIndexMap {
    /** The slot control bytes, eight to a long (the map's metadata). */
    public long[] control;

    @Override
    void onStorageChanged() {
        super.onStorageChanged();
        this.control = this.metadata;
    }
}
