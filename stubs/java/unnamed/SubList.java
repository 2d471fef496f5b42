/*
 * Replaces Kotlin's AbstractList.SubList: a read-only view of fromIndex until toIndex of a list.
 */
package unnamed;

import java.util.List;

public final class SubList extends IndexedList {
    public final List<?> list;
    public final int fromIndex;
    public final int size;

    public SubList(List<?> list, int fromIndex, int toIndex) {
        ListChecks.checkFromToIndex(list, fromIndex, toIndex);
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Object get(int index) {
        ListChecks.checkIndex(index, this);
        return list.get(fromIndex + index);
    }
}
