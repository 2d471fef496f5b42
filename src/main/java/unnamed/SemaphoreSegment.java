/*
 * One block of segmentSize atomic slots, linked to the segment passed in. setSlot ignores its
 * context, stores the CANCELLED marker in the slot and then calls onSlotCleaned so the base class
 * learns of it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends QueueItem {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.slots = new AtomicReferenceArray(SemaphoreSymbols.segmentSize);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreSymbols.segmentSize;
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }

    @Override
    public final void setSlot(int i, CoroutineContext2 coroutineContext) {
        this.slots.set(i, SemaphoreSymbols.CANCELLED);
        onSlotCleaned();
    }
}
