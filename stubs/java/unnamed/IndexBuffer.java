/*
 * Replaces androidx.collection's MutableIntList (renamed) as UiFactory builds it: an int list
 * with an initial capacity.
 */
package unnamed;

public final class IndexBuffer {
    public int[] content;
    public int size;

    public IndexBuffer(int initialCapacity) {
        this.content = new int[initialCapacity];
    }
}
