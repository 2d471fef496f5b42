/*
 * Replaces Kotlin's MapBuilder (kotlin.collections.builders.MapBuilder, behind buildMap and
 * buildSet): an insertion-ordered hash map kept as parallel key and value lists. length (also l)
 * is the entry count. build() (also b()) makes it read-only; after that every mutator throws
 * UnsupportedOperationException, as Kotlin's does. addKey/findKey/removeKeyAt serve the key-set
 * view (HashMapKeySet).
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ArrayMap2 extends AbstractMap implements Map, java.io.Serializable, MutableMapMarker {
    public static final ArrayMap2 EMPTY = new ArrayMap2().build();

    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();
    public int length;
    public int l;
    public boolean isReadOnly;

    public ArrayMap2() {
    }

    protected void sizeChanged() {
        length = keys.size();
        l = length;
    }

    public final void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public ArrayMap2 build() {
        checkIsMutable();
        isReadOnly = true;
        return this;
    }

    public final ArrayMap2 b() {
        if (!isReadOnly) {
            isReadOnly = true;
        }
        return this;
    }

    public final int findKey(Object key) {
        return keys.indexOf(key);
    }

    /** Adds key (with a null value) if absent: its new index, or -(existing index) - 1. */
    public final int addKey(Object key) {
        checkIsMutable();
        int index = keys.indexOf(key);
        if (index >= 0) {
            return -index - 1;
        }
        keys.add(key);
        values.add(null);
        sizeChanged();
        return keys.size() - 1;
    }

    public final void removeKeyAt(int index) {
        checkIsMutable();
        keys.remove(index);
        values.remove(index);
        sizeChanged();
    }

    @Override
    public int size() {
        return keys.size();
    }

    @Override
    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return values.contains(value);
    }

    @Override
    public Object get(Object key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    @Override
    public Object put(Object key, Object value) {
        checkIsMutable();
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        sizeChanged();
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        int index = keys.indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = values.get(index);
        removeKeyAt(index);
        return old;
    }

    @Override
    public void clear() {
        checkIsMutable();
        keys.clear();
        values.clear();
        sizeChanged();
    }

    /** A snapshot of the entries in insertion order (setValue writes through). */
    @Override
    public Set entrySet() {
        LinkedHashSet<Map.Entry<Object, Object>> entries = new LinkedHashSet<>();
        for (int i = 0; i < keys.size(); i++) {
            final int index = i;
            entries.add(new SimpleEntry<Object, Object>(keys.get(i), values.get(i)) {
                @Override
                public Object setValue(Object value) {
                    checkIsMutable();
                    values.set(index, value);
                    return super.setValue(value);
                }
            });
        }
        return entries;
    }
}
