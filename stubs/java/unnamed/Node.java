/*
 * Replaces the renamed androidx.concurrent-futures AbstractResolvableFuture.Waiter: a thread
 * waiting in get(), linked to the next waiter.
 */
package unnamed;

public final class Node {
    public volatile Thread thread;
    public volatile Node next;

    public Node(boolean unused) {
    }

    public Node() {
        this.thread = Thread.currentThread();
    }

    public void unpark() {
        Thread waiter = thread;
        if (waiter != null) {
            thread = null;
            java.util.concurrent.locks.LockSupport.unpark(waiter);
        }
    }
}
