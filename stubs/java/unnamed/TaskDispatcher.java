/*
 * Replaces the renamed dispatcher type handed to datastore and context elements: a view of a
 * target dispatcher (Dispatchers.IO for datastore) that dispatches through it.
 */
package unnamed;

public class TaskDispatcher extends BaseDispatcher {
    public final CoroutineDispatcher target;

    public TaskDispatcher(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public void dispatch(CoroutineContext2 context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext2 context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
