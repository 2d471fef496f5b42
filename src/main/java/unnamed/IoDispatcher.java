/*
 * Dispatcher whose toString reports Dispatchers.IO and which hands every block to the scheduler of
 * the shared SchedulerDispatcher, always passing true as the first flag and whether the call is a
 * yield as the second.
 */
package unnamed;

public final class IoDispatcher extends BaseDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext2 context, Runnable block) {
        SchedulerDispatcher.INSTANCE.scheduler.dispatch(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext2 context, Runnable block) {
        SchedulerDispatcher.INSTANCE.scheduler.dispatch(block, true, true);
    }

    @Override
    public final BaseDispatcher limitedParallelism(int parallelism) {
        ObfuscatedHelpers.checkParallelism(parallelism);
        // Limits at or above SchedulerConfig.MAX_PARALLELISM return this dispatcher unchanged;
        // smaller limits go to the base class once the argument check has passed.
        return parallelism >= SchedulerConfig.MAX_PARALLELISM ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
