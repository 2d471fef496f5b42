/*
 * Replaces the renamed Kotlin ArraysKt.asList for int arrays: a fixed-size list view of the
 * array, writes going through to it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrays {
    private IntArrays() {
    }

    public static List<Integer> wrap(final int[] values) {
        return new IntListView(values);
    }

    private static final class IntListView extends AbstractList<Integer> implements RandomAccess {
        private final int[] values;

        IntListView(int[] values) {
            this.values = values;
        }

        @Override
        public Integer get(int index) {
            return values[index];
        }

        @Override
        public Integer set(int index, Integer value) {
            int old = values[index];
            values[index] = value;
            return old;
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
