/*
 * Replaces the renamed androidx.collection ArrayMap: SimpleArrayMap (see KeyedList) as a
 * java.util.Map, with key, value and entry views that write through.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class ArrayMap extends BaseArrayMap implements Map {
    public ArrayMap() {
        super();
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set keySet() {
        return new IndexSet(0);
    }

    @Override
    public Collection values() {
        return new ValuesCollection(this);
    }

    @Override
    public Set entrySet() {
        return new IndexSet(1);
    }

    public final boolean containsAll(Collection collection) {
        for (Object o : collection) {
            if (!containsKey(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Map) || ((Map) other).size() != size) {
            return false;
        }
        Map map = (Map) other;
        for (int i = 0; i < size; i++) {
            Object v = values[i];
            if (v == null ? map.get(keys[i]) != null || !map.containsKey(keys[i]) : !v.equals(map.get(keys[i]))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /** kind 0: the keys; kind 1: the entries. Removal through the iterator removes the entry. */
    final class IndexSet extends AbstractSet {
        final int kind;

        IndexSet(int kind) {
            this.kind = kind;
        }

        @Override
        public int size() {
            return size;
        }

        @Override
        public boolean contains(Object o) {
            if (kind == 0) {
                return containsKey(o);
            }
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry e = (Map.Entry) o;
            int index = indexOfKey(e.getKey());
            return index >= 0 && java.util.Objects.equals(values[index], e.getValue());
        }

        @Override
        public boolean remove(Object o) {
            if (kind == 0) {
                int index = indexOfKey(o);
                if (index >= 0) {
                    removeAt(index);
                    return true;
                }
                return false;
            }
            if (contains(o)) {
                removeAt(indexOfKey(((Map.Entry) o).getKey()));
                return true;
            }
            return false;
        }

        @Override
        public void clear() {
            ArrayMap.this.clear();
        }

        @Override
        public Iterator iterator() {
            return new Iterator() {
                int index = -1;
                boolean removable;

                @Override
                public boolean hasNext() {
                    return index + 1 < size;
                }

                @Override
                public Object next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    index++;
                    removable = true;
                    if (kind == 0) {
                        return keys[index];
                    }
                    final int at = index;
                    // Each entry here is a new object that keeps Object's identity equals and
                    // hashCode, unlike androidx's ArrayMap, whose entries compare and hash by key
                    // and value as Map.Entry requires; so this set's hashCode, and its equality
                    // with another map's entry set, differ from the library's.
                    return new Map.Entry() {
                        @Override
                        public Object getKey() {
                            return keys[at];
                        }

                        @Override
                        public Object getValue() {
                            return values[at];
                        }

                        @Override
                        public Object setValue(Object value) {
                            return setValueAt(at, value);
                        }
                    };
                }

                @Override
                public void remove() {
                    if (!removable) {
                        throw new IllegalStateException();
                    }
                    removeAt(index);
                    index--;
                    removable = false;
                }
            };
        }
    }
}
