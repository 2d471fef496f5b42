/*
 * Replaces kotlinx.coroutines' SemaphoreSegment: one segment (by id, linked to the previous one)
 * of the semaphore's queue of waiting acquirers.
 */
package unnamed;

public final class h62 {
    public final long id;
    public volatile h62 prev;
    public volatile int pointers;

    public h62(long id, h62 prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
