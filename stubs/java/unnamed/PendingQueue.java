/*
 * Stand-in for a renamed Jetpack Compose class (compose awaiter queue (frame clock/latch/bring-into-view)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PendingQueue {
    public Object lock;
    public Object pending;
    public Object spare;
    public Object drained;
    public <R> R remove(Object p0) { return null; }
    public boolean isDrained() { return false; }
}
