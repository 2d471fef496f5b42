/*
 * A runnable base task that resumes its delegate continuation with the state returned by
 * takeState. run installs the continuation's thread context, turns the state into a cancellation,
 * failure or success result, and restores the context in a finally block. Any throwable escaping
 * this work, including one from resumeWith, is reported through handleFatalException to the
 * continuation context's exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ResumableTask extends BaseTask {
    /**
     * A value of 1 or 2 makes run check the context's job for cancellation before resuming.
     */
    public int state;

    public ResumableTask(int state) {
        super(0L, false);
        this.state = state;
    }

    public abstract SnapshotSource getDelegate();

    public void onCancellation(CancellationException e) {
    }

    /**
     * Only HandledFailure states count as failures; any other value, including null, is treated as
     * a success.
     */
    public Throwable exceptionOrNull(Object state) {
        HandledFailure handledFailure = state instanceof HandledFailure ? (HandledFailure) state : null;
        if (handledFailure != null) {
            return handledFailure.cause;
        }
        return null;
    }

    public abstract Object takeState();

    public Object getSuccessfulResult(Object state) {
        return state;
    }

    public final void handleFatalException(Throwable exception) {
        FatalTaskError error = new FatalTaskError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        CoroutineHandlers.handle(getDelegate().snapshot(), error);
    }

    /**
     * The resume step (run) as a suspending call of the renamed machinery: resumes the delegate with
     * the task's state and completes with Unit. The step does not suspend; a ResumableContinuation2
     * that re-enters here (with a null first argument, not used) hands back how it was resumed.
     */
    public final Object execute(Object unused, SnapshotSource continuation) {
        if (continuation instanceof ResumableContinuation2 && (((ResumableContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            ResumableContinuation2 frame = (ResumableContinuation2) continuation;
            frame.label &= Integer.MAX_VALUE;
            AccountScreenKt.throwOnFailure(frame.result);
            return Unit.INSTANCE;
        }
        run();
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        ThreadLocalCoroutine threadLocalCoroutine;
        try {
            SnapshotSource delegate = getDelegate();
            // The delegate must be a DispatchedContinuation; any other type throws here and is
            // reported as fatal by the outer catch.
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) delegate;
            ScopedComponent scopedComponent = dispatchedContinuation.continuation;
            Object contextState = dispatchedContinuation.contextState;
            CoroutineContext2 context = scopedComponent.snapshot();
            Object updateThreadContext = ObfuscatedHelpers.updateThreadContext(context, contextState);
            NoThreadElementsMarker noThreadElementsMarker = ObfuscatedHelpers.NO_THREAD_ELEMENTS;
            // A changed thread context may belong to a coroutine found by findAndResumeCoroutine,
            // which then controls whether the finally block restores it.
            if (updateThreadContext != noThreadElementsMarker) {
                threadLocalCoroutine = AppHelpers2.findAndResumeCoroutine(scopedComponent, context, updateThreadContext);
            } else {
                threadLocalCoroutine = null;
            }
            try {
                CoroutineContext2 resumeContext = scopedComponent.snapshot();
                Object takeState = takeState();
                Throwable exceptionOrNull = exceptionOrNull(takeState);
                // The job is looked up only when there is no exception and state is 1 or 2; with
                // state 0 a cancelled job is ignored and the continuation still resumes with the
                // state.
                CoroutineJob coroutineJob = (exceptionOrNull == null && ((this.state == 1 || this.state == 2) ? 1 : 0) != 0) ? (CoroutineJob) resumeContext.get(PersianInputUtils.jobKey) : null;
                // An inactive job overrides a successful state: onCancellation runs first, then
                // the continuation resumes with the wrapped cancellation exception.
                if (coroutineJob != null && !coroutineJob.isActive()) {
                    CancellationException cancellationException = coroutineJob.getCancellationException();
                    onCancellation(cancellationException);
                    scopedComponent.resumeWith(AccountScreenKt.wrapFailure(cancellationException));
                } else if (exceptionOrNull != null) {
                    scopedComponent.resumeWith(new Failure(exceptionOrNull));
                } else {
                    scopedComponent.resumeWith(getSuccessfulResult(takeState));
                }
            } finally {
                // The context is restored here when no coroutine was found or when
                // shouldSkipRestore returns true.
                if (threadLocalCoroutine == null || threadLocalCoroutine.shouldSkipRestore()) {
                    ObfuscatedHelpers.restoreThreadContext(context, updateThreadContext);
                }
            }
        } catch (Throwable exception) {
            handleFatalException(exception);
        }
    }
}
