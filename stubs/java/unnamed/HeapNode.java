/*
 * Replaces the renamed kotlinx ThreadSafeHeapNode: an entry of a BinaryHeap that knows its heap
 * and its index there, ordered by compareTo.
 */
package unnamed;

public abstract class HeapNode implements Comparable<HeapNode> {
    public int index = -1;

    public abstract TimedEntry getHeap();

    public abstract void setHeap(TimedEntry heap);
}
