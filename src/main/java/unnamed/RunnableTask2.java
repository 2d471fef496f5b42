/*
 * A task that runs a Runnable under a delay and blocking flag kept by BaseTask, and describes both
 * when printed.
 */
package unnamed;

public final class RunnableTask2 extends BaseTask {
    public final Runnable task;

    /**
     * j and z are handed to BaseTask, which keeps them as delay and blocking.
     */
    public RunnableTask2(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable task = this.task;
        // Prints as Task[Name@hash, delay, Blocking] or with Non-blocking, using the Runnable's
        // simple class name and AdPreviewHelper.hashOf.
        return sb.append(task.getClass().getSimpleName()).append('@').append(AdPreviewHelper.hashOf(task)).append(", ").append(delay)
                .append(", ").append(blocking ? "Blocking" : "Non-blocking").append(']').toString();
    }
}
