/*
 * Replaces the renamed androidx.collection MutableIntSet: int elements in slots, with the control
 * bytes in control (the ScatterTable layout).
 */
package unnamed;

import java.util.Arrays;

public final class IntSlotSet {
    private final KeySet table;
    public int[] slots;
    public long[] control;

    public IntSlotSet() {
        this(6);
    }

    public IntSlotSet(int initialCapacity) {
        table = new KeySet(initialCapacity) {
            @Override
            void onStorageChanged() {
                super.onStorageChanged();
                sync();
            }
        };
        sync();
    }

    private void sync() {
        if (table == null) {
            return;
        }
        Object[] keys = table.keys;
        int[] ints = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] != null) {
                ints[i] = (Integer) keys[i];
            }
        }
        slots = ints;
        control = table.metadata;
    }

    public boolean add(int element) {
        int index = table.findInsertIndex(element);
        boolean added = index < 0;
        if (added) {
            index = ~index;
        }
        table.keys[index] = element;
        if (table.keys.length != slots.length) {
            sync();
        } else {
            slots[index] = element;
        }
        control = table.metadata;
        return added;
    }

    public boolean contains(int element) {
        return table.contains(element);
    }

    public boolean remove(int element) {
        boolean removed = table.remove(element);
        control = table.metadata;
        return removed;
    }

    public void clear() {
        table.clear();
        Arrays.fill(slots, 0);
    }

    public int size() {
        return table.size();
    }

    public boolean isEmpty() {
        return table.isEmpty();
    }
}
