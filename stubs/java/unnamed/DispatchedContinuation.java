/*
 * Replaces the renamed kotlinx.coroutines.internal.DispatchedContinuation: the intercepted form of
 * a frame. restore hands the result to the dispatcher as a task when dispatch is needed and
 * resumes the frame in place otherwise; run (in ResumableTask) resumes it on the dispatcher's
 * thread with the thread context installed.
 */
package unnamed;

public class DispatchedContinuation extends ResumableTask implements Continuation, InterceptedContinuation {
    public final CoroutineDispatcher dispatcher;
    public final ScopedComponent continuation;
    /** Thread-context state counted once from the frame's context (both names are read). */
    public final Object threadState;
    public final Object contextState;
    public Object pendingState;
    public volatile PendingContinuation reusable;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, ScopedComponent continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        Object count = ObfuscatedHelpers.currentContextValue(continuation.snapshot());
        this.threadState = count;
        this.contextState = count;
        this.pendingState = NamedState.UNDEFINED;
    }

    @Override
    public SnapshotSource getDelegate() {
        return this;
    }

    @Override
    public Object takeState() {
        Object state = pendingState;
        pendingState = NamedState.UNDEFINED;
        return state;
    }

    @Override
    public CoroutineContext2 snapshot() {
        return continuation.snapshot();
    }

    @Override
    public void restore(Object result) {
        CoroutineContext2 context = continuation.snapshot();
        Throwable failure = CoroutineHandlers.failureOf(result);
        Object state = failure != null ? new HandledFailure(failure, false) : result;
        if (dispatcher.isDispatchNeeded(context)) {
            pendingState = state;
            this.state = 0;
            dispatcher.dispatch(context, this);
        } else {
            continuation.resumeWith(result);
        }
    }

    public boolean postponeCancellation(Throwable cause) {
        return false;
    }

    @Override
    public void prepareRelease() {
    }

    @Override
    public PendingContinuation pendingContinuation() {
        return reusable;
    }

    // The shipped build's short names (AppUiHelper.resumeCancellableWith): g the dispatcher, h the
    // frame, i the pending state, f the resume mode, j the thread-context count, l the fatal report.
    public CoroutineDispatcher getG() {
        return dispatcher;
    }

    public ScopedComponent getH() {
        return continuation;
    }

    public Object getI() {
        return pendingState;
    }

    public void setI(Object state) {
        pendingState = state;
    }

    public int getF() {
        return state;
    }

    public void setF(int mode) {
        state = mode;
    }

    public Object getJ() {
        return threadState;
    }

    public void l(Throwable exception) {
        handleFatalException(exception);
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + continuation + ']';
    }
}
