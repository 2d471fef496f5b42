/*
 * Node of a concurrent doubly linked list whose links change only through volatile reads, volatile
 * writes and compare-and-swap, using Unsafe at field offsets found once in the static block. The
 * next link starts null and is then either set once by trySetNext or sealed by markAsClosed with
 * ActivityHelper3.CLOSED_STATE. getNext reports that seal as null, so a last node and a closed
 * node both look like the tail. remove depends on subclasses' isRemoved: it walks back with
 * findAlivePrev and forward past removed nodes, then links the two live ends. clearPrev nulls the
 * back link, and remove never restores it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LockFreeNode {
    public static final AtomicReferenceFieldUpdater<LockFreeNode, Object> nextUpdater;
    public static final long nextOffset;
    public static final AtomicReferenceFieldUpdater<LockFreeNode, Object> prevUpdater;
    public static final long prevOffset;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_next$volatile");
        // Any reflection or Unsafe failure is rethrown unchecked through rethrow, so class loading
        // fails instead of leaving the offsets unset. The throw keyword only satisfies definite
        // assignment, because rethrow never returns.
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            nextOffset = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_prev$volatile");
            prevOffset = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public abstract boolean isRemoved();

    public LockFreeNode(QueueItem prev) {
        this._prev$volatile = prev;
    }

    public final void clearPrev() {
        prevUpdater.getClass();
        UnsafeHolder.UNSAFE.putObjectVolatile(this, prevOffset, (Object)null);
    }

    // Walks back over removed nodes to the nearest live predecessor.
    public final LockFreeNode findAlivePrev() {
        LockFreeNode node;
        // Stops at the first predecessor whose isRemoved is false, or returns null once the back
        // chain runs out; for example A <- B(removed) <- this returns A.
        for (node = this.getPrev(); node != null && node.isRemoved();
                node = (LockFreeNode)UnsafeHolder.UNSAFE.getObjectVolatile(node, prevOffset)) {
            prevUpdater.getClass();
        }

        return node;
    }

    public final LockFreeNode getNext() {
        Object next = this.getRawNext();
        if (next == ActivityHelper3.CLOSED_STATE) {
            return null;
        }

        return (LockFreeNode)next;
    }

    public final Object getRawNext() {
        nextUpdater.getClass();
        return UnsafeHolder.UNSAFE.getObjectVolatile(this, nextOffset);
    }

    public final LockFreeNode getPrev() {
        prevUpdater.getClass();
        return (LockFreeNode)UnsafeHolder.UNSAFE.getObjectVolatile(this, prevOffset);
    }

    public final boolean markAsClosed() {
        NamedState closedState = ActivityHelper3.CLOSED_STATE;
        Unsafe unsafe;
        long offset;
        // The swap is retried only while next still reads null. A concurrent trySetNext or
        // markAsClosed therefore ends the loop with false, and the null-to-sealed swap succeeds at
        // most once.
        do {
            nextUpdater.getClass();
            unsafe = UnsafeHolder.UNSAFE;
            offset = nextOffset;
            if (unsafe.compareAndSwapObject(this, offset, (Object)null, closedState)) {
                return true;
            }
        } while (unsafe.getObjectVolatile(this, offset) == null);

        return false;
    }

    // Unlinks this node by connecting its live predecessor and live successor.
    public final void remove() {
        // A node with no successor, whether it is the last node or a closed one, is left in place.
        if (this.getNext() == null) {
            return;
        }
        outer:
        while (true) {
            LockFreeNode pred = this.findAlivePrev();
            LockFreeNode next = this.getNext();
            next.getClass();
            while (true) {
                LockFreeNode curr = next;
                // Skips removed successors. If the chain ends at a removed node that has no
                // successor, that node stays as curr so the tail is still reachable.
                if (curr.isRemoved()) {
                    next = curr.getNext();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    prevUpdater.getClass();
                    Unsafe unsafe = UnsafeHolder.UNSAFE;
                    long offset = prevOffset;
                    Object oldPrev = unsafe.getObjectVolatile(curr, offset);
                    // A back link already cleared by clearPrev stays null instead of being pointed
                    // at pred.
                    LockFreeNode newPrev = oldPrev == null ? null : pred;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeHolder.UNSAFE;
                        if (casUnsafe.compareAndSwapObject(curr, prevOffset, oldPrev, newPrev)) {
                            if (pred != null) {
                                nextUpdater.getClass();
                                // Runs after curr's back link is swapped, so pred's forward link
                                // jumps over this node and any removed nodes between them.
                                casUnsafe.putObjectVolatile(pred, nextOffset, curr);
                            }
                            // Starts over when either end was removed in the meantime, since the
                            // new links could then point at a dead node.
                            if (curr.isRemoved() && curr.getNext() != null || pred != null && pred.isRemoved()) {
                                continue outer;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(curr, offset) == oldPrev);
                }
            }
        }
    }

    /**
     * Moves next from null to newNext exactly once. Returns false if next already holds a node or
     * the closed seal, and retries only when a failed swap still reads null.
     */
    public final boolean trySetNext(QueueItem newNext) {
        while (true) {
            nextUpdater.getClass();
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = nextOffset;
            if (unsafe.compareAndSwapObject(this, offset, (Object)null, newNext)) {
                return true;
            }
            if (unsafe.getObjectVolatile(this, offset) != null) {
                return false;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
