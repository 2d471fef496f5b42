/*
 * Defers scheduling of a stored Runnable on the host's pool until schedule supplies a handler,
 * using the stored initial delay, period and unit. The Runnable is wrapped in a ScheduledRunnable
 * with the host and handler. Kind 0 schedules at a fixed rate, and any other kind with a fixed
 * delay; the wrapper is tagged 0 or 2 to match.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduler implements Scheduler {
    public final int kind;
    public final ExecutorHost host;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public DelayedScheduler(ExecutorHost executorHost, Runnable runnable, long j, long j2, TimeUnit timeUnit, int i) {
        this.kind = i;
        this.host = executorHost;
        this.task = runnable;
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ContentInfo2 handler) {
        int i = this.kind;
        Runnable runnable = this.task;
        ExecutorHost executorHost = this.host;
        switch (i) {
            case 0:
                // Fixed rate spaces the starts of runs by period. Fixed delay, in the other
                // branch, waits period after each run ends.
                return executorHost.pool.scheduleAtFixedRate(new ScheduledRunnable(executorHost, runnable, handler, 0), this.initialDelay, this.period, this.unit);
            default:
                return executorHost.pool.scheduleWithFixedDelay(new ScheduledRunnable(executorHost, runnable, handler, 2), this.initialDelay, this.period, this.unit);
        }
    }
}
