/*
 * Replaces the renamed kotlinx.coroutines.internal.LimitedDispatcher: runs tasks on the base
 * dispatcher with at most parallelism of them running at once; the rest wait in a queue.
 */
package unnamed;

import java.util.ArrayDeque;

public final class LimitedDispatcher extends BaseDispatcher {
    public final CoroutineDispatcher base;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int running;

    public LimitedDispatcher(CoroutineDispatcher base, int parallelism) {
        this.base = base;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext2 context, Runnable block) {
        synchronized (queue) {
            queue.addLast(block);
            if (running >= parallelism) {
                return;
            }
            running++;
        }
        base.dispatch(this, new Worker());
    }

    private final class Worker implements Runnable {
        @Override
        public void run() {
            // This worker drains the queue in one run, unlike kotlinx.coroutines, whose worker
            // re-dispatches itself to the base dispatcher after a batch of tasks.
            while (true) {
                Runnable task;
                synchronized (queue) {
                    task = queue.pollFirst();
                    if (task == null) {
                        running--;
                        return;
                    }
                }
                try {
                    task.run();
                } catch (Throwable t) {
                    CoroutineHandlers.handle(EmptyContext.INSTANCE, t);
                }
            }
        }
    }

    @Override
    public String toString() {
        return base + ".limitedParallelism(" + parallelism + ')';
    }
}
