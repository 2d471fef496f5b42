/*
 * Continuation that settles a race between suspension and the arrival of its result through an
 * atomically updated decision field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumableContinuation extends ScopedCoroutine {
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumableContinuation.class,
            "_decision$volatile");
    // 0 while undecided; set to 2 when the result arrives first.
    private volatile int _decision$volatile;

    @Override
    public final void resumeWith(Object result) {
        tryResume(result);
    }

    /**
     * While undecided it swaps 0 for 2 and returns, leaving the result for the suspending side to
     * collect. When the decision is 1 it dispatches the result to the intercepted delegate. Any
     * other value means a second resume and throws. A lost compare-and-set rereads and retries.
     */
    @Override
    public final void tryResume(Object result) {
        AtomicIntegerFieldUpdater updater;
        do {
            updater = decisionUpdater;
            int decision = updater.get(this);
            if (decision != 0) {
                if (decision == 1) {
                    AppUiHelper.dispatchResume(ScreenHelpers.interceptedOf(this.delegate), AppUiHelper.toResult(result));
                    return;
                }
                ComponentFactory.throwIllegalState("Already resumed");
                return;
            }
        } while (!updater.compareAndSet(this, 0, 2));
    }

    public ResumableContinuation(SnapshotSource delegate, CoroutineContext2 context) {
        super(delegate, context);
    }
}
