/*
 * A growable list of primitive longs in which size counts the used slots and elements may be
 * longer than size. Values are appended through add, while equals, hashCode and toString look only
 * at the first size slots, so spare capacity never affects comparison or output.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public int size;
    public long[] elements;

    public LongList(int initialCapacity) {
        // Capacity 0 uses the shared EmptyArrays.longs array, which the first add replaces with a
        // new one.
        this.elements = initialCapacity == 0 ? EmptyArrays.longs : new long[initialCapacity];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long[] values = this.elements;
        int count = this.size;
        int index = 0;
        while (true) {
            if (index < count) {
                long value = values[index];
                if (index == -1) {
                    sb.append("...");
                    break;
                }
                if (index != 0) {
                    sb.append(", ");
                }
                sb.append(value);
                index++;
            } else {
                break;
            }
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongList) {
            LongList longList = (LongList) other;
            if (longList.size == this.size) {
                long[] values = this.elements;
                long[] otherValues = longList.elements;
                IntRange intRangeUntil = AppHelpers.untilRange(0, this.size);
                int index = intRangeUntil.first;
                int last = intRangeUntil.last;
                if (index > last) {
                    return true;
                }
                // Comparison stops at the first difference within size, so [1, 2] with capacity 2
                // equals [1, 2] with capacity 10.
                while (values[index] == otherValues[index]) {
                    if (index == last) {
                        return true;
                    }
                    index++;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] values = this.elements;
        int count = this.size;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            long value = values[index];
            // The high and low 32 bits of each value are XORed before multiplying by 31 and adding
            // to the hash.
            hash += (int) (value ^ (value >>> 32)) * 31;
        }
        return hash;
    }

    public final void add(long value) {
        int required = this.size + 1;
        long[] values = this.elements;
        if (values.length < required) {
            // Capacity grows to at least 1.5 times its length: length 4 becomes 6, length 1
            // becomes 2 through the max, and length 0 becomes 1.
            this.elements = Arrays.copyOf(values, Math.max(required, values.length * 3 / 2));
        }
        long[] grown = this.elements;
        int index = this.size;
        grown[index] = value;
        this.size = index + 1;
    }
}
