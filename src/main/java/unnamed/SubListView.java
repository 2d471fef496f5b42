/*
 * A read-only window onto a PersistentList, holding an offset and a length instead of copying
 * elements.
 */
package unnamed;

import java.util.List;

public final class SubListView extends ArrayBuilderIterator {

    public final int fromIndex;

    public final int size;

    public final PersistentList vector;

    public SubListView(PersistentList vector, int fromIndex, int toIndex) {
        super(0);
        this.vector = vector;
        this.fromIndex = fromIndex;
        // The range is checked against the parent size before size is computed from it.
        MiscUtils.checkRangeBounds(fromIndex, toIndex, vector.getSize());
        size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(int index) {
        MiscUtils.checkIndex(index, size);
        return vector.get(fromIndex + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        MiscUtils.checkRangeBounds(fromIndex, toIndex, size);
        PersistentList persistentList = vector;
        int start = this.fromIndex;
        return new SubListView(persistentList, fromIndex + start, start + toIndex);
    }
}
