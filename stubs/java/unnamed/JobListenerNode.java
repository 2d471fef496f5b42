/*
 * Replaces the renamed kotlinx.coroutines.JobNode: a completion handler installed on one job.
 * isOnCancelling tells whether it runs as soon as the job starts cancelling; handleException runs
 * it with the cause (null on normal completion). Disposing removes it from its job.
 */
package unnamed;

public abstract class JobListenerNode implements CompletionHandle {
    public TaskNode job;

    public boolean isOnCancelling() {
        return false;
    }

    public abstract void handleException(Throwable cause);

    public final TaskNode getJob() {
        return job;
    }

    @Override
    public void release() {
        TaskNode owner = job;
        if (owner != null) {
            owner.removeNode(this);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[job@" + Integer.toHexString(System.identityHashCode(job)) + ']';
    }
}
