/*
 * Replaces the renamed kotlinx DefaultScheduler (Dispatchers.Default). Its scheduler hands tasks
 * to kotlinx-coroutines' own pools: CPU tasks to Dispatchers.Default, blocking ones to
 * Dispatchers.IO.
 */
package unnamed;

public final class SchedulerDispatcher extends DefaultDispatcher {
    public static final SchedulerDispatcher INSTANCE = new SchedulerDispatcher();
    public final Pool scheduler = new Pool();

    private SchedulerDispatcher() {
    }

    /** The shared worker pools. */
    public static final class Pool {
        public void dispatch(Runnable block, boolean blocking, boolean fair) {
            kotlinx.coroutines.CoroutineDispatcher target = blocking
                    ? kotlinx.coroutines.Dispatchers.getIO() : kotlinx.coroutines.Dispatchers.getDefault();
            target.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        }
    }

    @Override
    public void dispatch(CoroutineContext2 context, Runnable block) {
        scheduler.dispatch(block, false, false);
    }

    @Override
    public void dispatchYield(CoroutineContext2 context, Runnable block) {
        scheduler.dispatch(block, false, true);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
