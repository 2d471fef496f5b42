/*
 * Starts a tracker coroutine in a scope made from the given dispatcher. It runs a CoroutineBlock
 * that holds the state, the args and the result callback, and returns the job so callers can
 * cancel it. Only namedState, the dispatcher and the callback are null-checked.
 */
package unnamed;

public abstract class WorkConstraintsLauncher {
    public static final String TAG = LogFactory.tagFor("WorkConstraintsTracker");

    public static final CoroutineDispatcher_Job launchTracker(NamedState namedState, DeleteArgs deleteArgs, CoroutineDispatcher coroutineDispatcher, ResultCallback resultCallback) {
        namedState.getClass();
        coroutineDispatcher.getClass();
        resultCallback.getClass();
        return AppHelpers2.launch(AdPreviewHelper.scopeOf(coroutineDispatcher), null, null, new CoroutineBlock(namedState, deleteArgs, resultCallback, null, 22), 3);
    }
}
