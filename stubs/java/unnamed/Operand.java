/*
 * Replaces the renamed androidx.concurrent-futures AbstractResolvableFuture.Listener: a listener
 * task with its executor, linked to the next listener.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Operand {
    public final Runnable task;
    public final Executor executor;
    public Operand next;

    public Operand(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
