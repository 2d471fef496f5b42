/*
 * Replaces protobuf-lite's UnknownFieldSetLite: the unknown fields of a message as parallel tag
 * and value arrays. The datastore serializer that would fill it runs in no job of the app.
 */
package unnamed;

import java.util.Arrays;

public final class FieldSet {
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    public boolean isMutable;
    public int memoizedSize = -1;

    public FieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = mutable;
    }

    /** Appends one field (tag with wire type, and its value), growing the arrays as needed. */
    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int size = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, size);
            values = Arrays.copyOf(values, size);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldSet)) {
            return false;
        }
        FieldSet o = (FieldSet) other;
        return count == o.count && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(o.tags, count))
                && Arrays.deepEquals(Arrays.copyOf(values, count), Arrays.copyOf(o.values, count));
    }

    @Override
    public int hashCode() {
        return 31 * count + Arrays.hashCode(Arrays.copyOf(tags, count));
    }
}
