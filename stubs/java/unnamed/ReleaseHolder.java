/*
 * Stand-in for Play services' completion listener entry: the executor to run on and the
 * listener (ResultListener2) that receives the completed task.
 */
package unnamed;

public class ReleaseHolder {
    public final Executor2 executor;
    public final Object listener;

    public ReleaseHolder(Executor2 executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void run(BundleHolder task) {
        if (listener instanceof ResultListener2) {
            executor.execute(() -> ((ResultListener2) listener).onTaskComplete(task));
        }
    }
}
