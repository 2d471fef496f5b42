/*
 * Replaces the renamed kotlinx.coroutines.internal.ScopeCoroutine: the coroutine of
 * coroutineScope/withContext. It is a child of the caller's job, and when it completes it resumes
 * the caller (delegate) with its result or failure. Its failures go to the caller, not to an
 * exception handler.
 */
package unnamed;

public class ScopedCoroutine extends DeferredCoroutine implements CoroutineStackFrame {
    public final SnapshotSource delegate;

    public ScopedCoroutine(SnapshotSource delegate, CoroutineContext2 context) {
        super(context, true);
        this.delegate = delegate;
    }

    public void tryResume(Object result) {
        delegate.restore(result);
    }

    @Override
    public final void onCompleted(Object state) {
        tryResume(state instanceof CompletedWithError ? new Failure(((CompletedWithError) state).cause) : state);
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        return false;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }
}
