/*
 * Hands each execution-finished notification to an executor, wrapping the listeners, id, scheduler
 * and database in a kind 4 UiTask, so onExecuted returns without doing that work on the calling
 * thread.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionDispatcher implements ExecutionListener {
    public final Executor executor;
    public final List listeners;
    public final Scheduler scheduler;
    public final WorkDatabase database;

    public ExecutionDispatcher(Executor executor, List list, Scheduler scheduler, WorkDatabase workDatabase) {
        this.executor = executor;
        this.listeners = list;
        this.scheduler = scheduler;
        this.database = workDatabase;
    }

    @Override
    public final void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        Runnable uiTask = new UiTask(this.listeners, id, this.scheduler, this.database, 4);
        this.executor.execute(uiTask);
    }
}
