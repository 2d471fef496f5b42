/*
 * Replaces the renamed androidx.collection ArraySet: a set in a sorted hash array with the
 * elements beside it (elements is the same array as keys; see HashContainer).
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ObjectArray extends AbstractSet {
    final Holder holder = new Holder();
    public Object[] elements = EmptyArrays.objects;
    public int size;

    public ObjectArray() {
        this(0);
    }

    public ObjectArray(int capacity) {
        if (capacity > 0) {
            holder.hashes = new int[capacity];
            holder.keys = new Object[capacity];
        }
        sync();
    }

    final class Holder extends HashContainer {
        @Override
        void setSize(int newSize) {
            size = newSize;
        }
    }

    private void sync() {
        elements = holder.keys;
        size = holder.size;
    }

    @Override
    public int size() {
        return holder.size;
    }

    @Override
    public boolean contains(Object element) {
        return holder.indexOf(element) >= 0;
    }

    public final int indexOf(Object element) {
        return holder.indexOf(element);
    }

    @Override
    public boolean add(Object element) {
        int hash = HashContainer.hashOf(element);
        int index = holder.indexOf(element, hash);
        if (index >= 0) {
            return false;
        }
        holder.insertSlot(~index, hash, element);
        sync();
        return true;
    }

    @Override
    public boolean remove(Object element) {
        int index = holder.indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final Object removeAt(int index) {
        Object old = holder.keys[index];
        holder.removeSlot(index);
        sync();
        return old;
    }

    public final Object valueAt(int index) {
        return holder.keys[index];
    }

    @Override
    public void clear() {
        holder.clear();
        sync();
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int index = -1;
            boolean removable;

            @Override
            public boolean hasNext() {
                return index + 1 < holder.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                removable = true;
                return holder.keys[++index];
            }

            @Override
            public void remove() {
                if (!removable) {
                    throw new IllegalStateException();
                }
                removeAt(index--);
                removable = false;
            }
        };
    }
}
