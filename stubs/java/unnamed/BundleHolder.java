/*
 * Stand-in for Play services' Task: the read side of an asynchronous result. TaskImpl holds
 * the state; the other Task names of the shipped build (ApiTask, ResultTask, TaskCompletionSource,
 * TaskImpl, PendingTask) extend this one, so that one object fits every name its callers use.
 */
package unnamed;

public abstract class BundleHolder {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Object getResult();

    public abstract Exception getException();

    public boolean hasResult() {
        return isSuccessful();
    }

    public Object getBundle() {
        return getResult();
    }
}
