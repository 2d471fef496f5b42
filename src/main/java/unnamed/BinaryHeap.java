/*
 * Array-backed binary min-heap of HeapNode values ordered by compareTo. Each node records its own
 * slot in index, so it can be removed from the middle of the heap. The size lives in a volatile
 * field accessed through an AtomicIntegerFieldUpdater. add and removeAt read and write it with
 * separate get and set calls, and remove holds the object's lock around removeAt.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
    public HeapNode[] heap;
    private volatile int _size$volatile;

    /**
     * The cast requires this heap to be a TimedEntry. The array starts with four slots and doubles
     * when full, and the new node takes the first free slot and then sifts up. Example: adding a
     * fifth node to a full array of 4 grows it to 8 and places the node at slot 4.
     */
    public final void add(HeapNode node) {
        node.setHeap((TimedEntry) this);
        HeapNode[] nodes = this.heap;
        if (nodes == null) {
            nodes = new HeapNode[4];
            this.heap = nodes;
        } else if (sizeUpdater.get(this) >= nodes.length) {
            nodes = (HeapNode[]) Arrays.copyOf(nodes, sizeUpdater.get(this) * 2);
            this.heap = nodes;
        }
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        nodes[i] = node;
        node.index = i;
        siftUp(i);
    }

    public final void remove(HeapNode node) {
        synchronized (this) {
            // A node whose heap is already null is skipped, so removing the same node a second
            // time does nothing.
            if (node.getHeap() != null) {
                removeAt(node.index);
            }
        }
    }

    /**
     * Shrinks the size, swaps the last node into slot i, and restores order. The moved node goes
     * up if it is smaller than its parent and down otherwise. The removed node ends in the old
     * last slot, where it is detached with heap null and index -1, and the slot is cleared.
     */
    public final HeapNode removeAt(int i) {
        HeapNode[] nodes = this.heap;
        nodes.getClass();
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        reordered: {
            if (i < atomicIntegerFieldUpdater.get(this)) {
                swap(i, atomicIntegerFieldUpdater.get(this));
                int parent = (i - 1) / 2;
                if (i > 0) {
                    HeapNode current = nodes[i];
                    current.getClass();
                    HeapNode parentNode = nodes[parent];
                    parentNode.getClass();
                    if (current.compareTo(parentNode) < 0) {
                        swap(i, parent);
                        siftUp(parent);
                        break reordered;
                    }
                }
                // sift down towards the smaller child
                while (true) {
                    // The children of i sit at 2i+1 and 2i+2. The right child is chosen only when
                    // it is strictly smaller than the left. Example: i = 1 gives left 3 and right
                    // 4.
                    int child = i * 2;
                    int left = child + 1;
                    if (left >= atomicIntegerFieldUpdater.get(this)) {
                        break;
                    }
                    HeapNode[] currentNodes = this.heap;
                    currentNodes.getClass();
                    child += 2;
                    if (child < atomicIntegerFieldUpdater.get(this)) {
                        HeapNode rightNode = currentNodes[child];
                        rightNode.getClass();
                        HeapNode leftNode = currentNodes[left];
                        leftNode.getClass();
                        if (rightNode.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    HeapNode current = currentNodes[i];
                    current.getClass();
                    HeapNode childNode = currentNodes[child];
                    childNode.getClass();
                    if (current.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        HeapNode removed = nodes[atomicIntegerFieldUpdater.get(this)];
        removed.getClass();
        removed.setHeap(null);
        removed.index = -1;
        nodes[atomicIntegerFieldUpdater.get(this)] = null;
        return removed;
    }

    /**
     * Moves the node at i upward while its parent at (i-1)/2 compares greater. An equal parent
     * stops the climb.
     */
    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] nodes = this.heap;
            nodes.getClass();
            int i2 = (i - 1) / 2;
            HeapNode parent = nodes[i2];
            parent.getClass();
            HeapNode current = nodes[i];
            current.getClass();
            if (parent.compareTo(current) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    /**
     * Keeps each node's index in step with its new slot. Both slots must be non-null, because
     * getClass throws otherwise.
     */
    public final void swap(int i, int i2) {
        HeapNode[] nodes = this.heap;
        nodes.getClass();
        HeapNode second = nodes[i2];
        second.getClass();
        HeapNode first = nodes[i];
        first.getClass();
        nodes[i] = second;
        nodes[i2] = first;
        second.index = i;
        first.index = i2;
    }
}
