/*
 * Replaces kotlinx ExecutorCoroutineDispatcherImpl: dispatches onto an Executor; a rejected task
 * is run by the IO pool instead.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs each block on the wrapped executor. On rejection it only hands the block to the shared
 * scheduler, unlike kotlinx, which also cancels the context's job first.
 */
public final class ExecutorDispatcher extends ExecutorHolder {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Executor getBackgroundExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext2 context, Runnable block) {
        try {
            executor.execute(block);
        } catch (RejectedExecutionException e) {
            SchedulerDispatcher.INSTANCE.scheduler.dispatch(block, true, false);
        }
    }

    @Override
    public void close() {
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == executor;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(executor);
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
