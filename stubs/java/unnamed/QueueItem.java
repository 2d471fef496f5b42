/*
 * Replaces the renamed kotlinx.coroutines.internal.Segment: a node of a concurrent linked list of
 * fixed-size segments, numbered by id. It counts the pointers to it (upper 16 bits) and its cleaned
 * slots; once every slot is cleaned and no pointer remains, and it is not the tail, it is removed.
 * The renamed subclasses name the slot count getSegmentSize or segmentSize, and the cancellation
 * of a slot setSlot or resumeAt; each overrides one name, which the other calls.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class QueueItem extends LockFreeNode {
    static final int POINTERS_SHIFT = 16;
    public final long id;
    private final AtomicInteger cleanedAndPointers;

    public QueueItem(long id, QueueItem prev, int pointers) {
        super(prev);
        this.id = id;
        this.cleanedAndPointers = new AtomicInteger(pointers << POINTERS_SHIFT);
    }

    public int getSegmentSize() {
        return segmentSize();
    }

    public int segmentSize() {
        return getSegmentSize();
    }

    public void setSlot(int index, CoroutineContext2 context) {
        resumeAt(index, context);
    }

    public void resumeAt(int index, CoroutineContext2 context) {
        setSlot(index, context);
    }

    private boolean isTail() {
        return getNext() == null;
    }

    @Override
    public boolean isRemoved() {
        return cleanedAndPointers.get() == getSegmentSize() && !isTail();
    }

    public final void onSlotCleaned() {
        if (cleanedAndPointers.incrementAndGet() == getSegmentSize()) {
            remove();
        }
    }
}
