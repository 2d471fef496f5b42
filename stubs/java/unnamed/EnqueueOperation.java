/*
 * Replaces the renamed androidx.work WorkContinuationImpl for unique work: enqueue stores the
 * requests under the unique name and schedules them, on WorkManager's task executor. With KEEP,
 * nothing is enqueued while unfinished work of that name exists; REPLACE and
 * CANCEL_AND_REENQUEUE cancel the existing work first; UPDATE replaces it likewise. The returned
 * future completes when the operation is done.
 */
package unnamed;

import java.util.List;

public final class EnqueueOperation {
    public final WorkManagerHolder workManager;
    public final String name;
    public final ExistingPolicy policy;
    public final List<IdentifiedRequest> work;
    public final int kind;

    public EnqueueOperation(WorkManagerHolder workManager, String name, ExistingPolicy policy, List work, int kind) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.work = work;
        this.kind = kind;
    }

    public WorkFuture enqueue() {
        WorkFuture done = new WorkFuture();
        workManager.taskExecutor.queue.execute(() -> {
            try {
                List<String> existing = workManager.database.g().getUnfinishedWorkWithName(name);
                if (!existing.isEmpty()) {
                    if (policy == ExistingPolicy.KEEP) {
                        done.set(SuccessState.INSTANCE);
                        return;
                    }
                    for (String id : existing) {
                        workManager.cancelWorkById(id);
                    }
                }
                workManager.insertAndSchedule(name, work);
                done.set(SuccessState.INSTANCE);
            } catch (Throwable t) {
                WorkLogger.get().error(WorkProcessor.TAG, "Could not enqueue " + name, t);
                done.setException(t);
            }
        });
        return done;
    }
}
