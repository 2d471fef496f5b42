/*
 * Replaces the renamed base of the semaphore/channel segment list's head node: it keeps the two
 * neighbour links it was created with.
 */
package unnamed;

public abstract class SegmentBase {
    public volatile Object next;
    public volatile Object prev;

    protected SegmentBase(Object next, Object prev) {
        this.next = next;
        this.prev = prev;
    }
}
