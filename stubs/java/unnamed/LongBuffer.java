/*
 * Replaces androidx.collection's MutableLongList (renamed) as its callers use it: the backing
 * array (content, grown by the caller) and the number of values in use (size).
 */
package unnamed;

public final class LongBuffer {
    public long[] content;
    public int size;

    public LongBuffer(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
