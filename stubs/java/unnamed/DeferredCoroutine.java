/*
 * Replaces the renamed kotlinx.coroutines.AbstractCoroutine (as DeferredCoroutine/launched
 * coroutine): a job that is also the completion of its block. Its context is the parent context
 * plus itself; it links to the parent's job, starts the block as the start mode says, and
 * completes with the block's result (a Failure becomes CompletedWithError). await blocks the
 * calling thread for the result.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class DeferredCoroutine extends PendingJob implements Continuation, CoroutineScope, ContinuationHandle, SuspendHandle, CallerContinuation, ContinuationStep, Resumable, ResumeHandle {
    public final CoroutineContext2 context;

    public DeferredCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
        CoroutineContext2 parent = (CoroutineContext2) parentContext;
        attach((CoroutineJob) parent.get(JobKey.KEY));
        this.context = parent.plus(this);
    }

    @Override
    public CoroutineContext2 snapshot() {
        return context;
    }

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        return context;
    }

    @Override
    public void restore(Object result) {
        Throwable failure = CoroutineHandlers.failureOf(result);
        Object state = failure != null ? new CompletedWithError(failure) : result;
        makeCompleting(state);
    }

    @Override
    public void resumeWith(Object result) {
        restore(result);
    }

    @Override
    public void afterCompletion(Object state) {
        onCompleted(state);
        synchronized (this) {
            notifyAll();
        }
    }

    public void onCompleted(Object state) {
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        CoroutineHandlers.handle(context, exception);
        return true;
    }

    public void start(StartMode start, Object receiver, BinaryFunction block) {
        start(start.toStart(), receiver, block);
    }

    /** Starts block with receiver as this start mode says. */
    public void start(CoroutineStart start, Object receiver, BinaryFunction block) {
        switch (start) {
            case LAZY:
                return;
            case UNDISPATCHED:
                CoroutineHandlers.startUndispatched(receiver, block, this);
                return;
            default:
                CoroutineHandlers.startDispatched(receiver, block, this);
        }
    }
}
