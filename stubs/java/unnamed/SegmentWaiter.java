/*
 * Replaces the renamed kotlinx Waiter as stored in a channel segment's slot: a suspended sender or
 * receiver that cancelling the slot must wake.
 */
package unnamed;

public interface SegmentWaiter {
    void invokeOnCancellation(QueueItem segment, int index);
}
