/*
 * Replaces the renamed kotlinx.coroutines.CancellableContinuationImpl: the continuation handed to
 * a suspendCancellableCoroutine block. getResult either returns a value given before it was called
 * or suspends; a later resume hands the value to the (intercepted) delegate. With
 * initCancellability it follows the job of its context: when that job is cancelled, the
 * continuation is cancelled, its cancellation handlers run and the caller resumes with the
 * CancellationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public class CancellableContinuation implements Continuation, CoroutineStackFrame, ContinuationHandle, SuspendHandle, CallerContinuation, ContinuationStep, Resumable, ResumeHandle {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    public final int resumeMode;
    public final SnapshotSource delegate;
    public final CoroutineContext2 context;
    private int decision = UNDECIDED;
    private boolean completed;
    private Object state;
    private final List<Object> handlers = new ArrayList<>();
    private Entry parentHandle;

    public CancellableContinuation(int resumeMode, SnapshotSource delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
        this.context = delegate.snapshot();
    }

    @Override
    public final CoroutineContext2 snapshot() {
        return context;
    }

    public final void initCancellability() {
        CoroutineElement element = context.get(JobKey.KEY);
        if (!(element instanceof CoroutineJob) || isCompleted()) {
            return;
        }
        CoroutineJob job = (CoroutineJob) element;
        Entry handle = job.invokeOnCompletionWith(true, true, new JobListenerNode() {
            @Override
            public boolean isOnCancelling() {
                return true;
            }

            @Override
            public void handleException(Throwable cause) {
                CancellableContinuation.this.cancel(getCancellationCause(job));
            }
        });
        synchronized (this) {
            if (completed) {
                handle.dispose();
            } else {
                parentHandle = handle;
            }
        }
    }

    public final Throwable getCancellationCause(CoroutineJob job) {
        return job.getCancellationException();
    }

    public final synchronized boolean isCompleted() {
        return completed;
    }

    public final synchronized boolean isActive() {
        return !completed;
    }

    public final synchronized boolean isCancelled() {
        // Any error completion counts, including a failure passed through restore; in kotlinx only
        // cancel marks a continuation cancelled, and resuming with an exception does not.
        return completed && state instanceof CompletedWithError;
    }

    public boolean isReusable() {
        return false;
    }

    /** Returns the value when it is already there, else suspends. */
    public final Object getResult() {
        Object result;
        synchronized (this) {
            if (decision == UNDECIDED && !completed) {
                decision = SUSPENDED;
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
            decision = RESUMED;
            result = state;
        }
        if (result instanceof CompletedWithError) {
            throw CoroutineHandlers.sneaky(((CompletedWithError) result).cause);
        }
        return result;
    }

    public final Object getRaw() {
        synchronized (this) {
            return state;
        }
    }

    public final Throwable exceptionOf(Object raw) {
        return raw instanceof CompletedWithError ? ((CompletedWithError) raw).cause : null;
    }

    public final Object valueOf(Object raw) {
        return raw;
    }

    @Override
    public final void restore(Object result) {
        Throwable failure = CoroutineHandlers.failureOf(result);
        complete(failure != null ? new CompletedWithError(failure) : result);
    }

    public final void resume(Object value) {
        complete(value);
    }

    private boolean complete(Object newState) {
        boolean dispatch;
        Entry handle;
        synchronized (this) {
            // A second resume or restore is dropped silently here, where kotlinx throws an
            // IllegalStateException for resuming twice.
            if (completed) {
                return false;
            }
            completed = true;
            state = newState;
            dispatch = decision == SUSPENDED;
            handle = parentHandle;
            parentHandle = null;
        }
        if (handle != null) {
            handle.dispose();
        }
        if (dispatch) {
            // The delegate resumes at once on the completing thread whatever resumeMode holds;
            // kotlinx sends it through the context's dispatcher according to that mode.
            delegate.restore(newState instanceof CompletedWithError
                    ? new Failure(((CompletedWithError) newState).cause) : newState);
        }
        return true;
    }

    public final boolean cancel(Throwable cause) {
        Throwable reason = cause != null ? cause : new CancellationException("Continuation was cancelled");
        List<Object> toRun;
        synchronized (this) {
            if (completed) {
                return false;
            }
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Object handler : toRun) {
            runHandler(handler, reason);
        }
        return complete(new CompletedWithError(reason));
    }

    /** Registers a handler run when this continuation is cancelled (a CancelHandler or a Function1). */
    public final void invokeOnCancellation(Object handler) {
        Throwable cause = null;
        synchronized (this) {
            if (!completed) {
                // Any number of handlers may be registered here; kotlinx allows only one and
                // throws on a second.
                handlers.add(handler);
                return;
            }
            if (state instanceof CompletedWithError) {
                cause = ((CompletedWithError) state).cause;
            } else {
                return;
            }
        }
        runHandler(handler, cause);
    }

    public final void onCancel(Object handler) {
        invokeOnCancellation(handler);
    }

    @SuppressWarnings("unchecked")
    private void runHandler(Object handler, Throwable cause) {
        try {
            if (handler instanceof CancelHandler) {
                ((CancelHandler) handler).onCancelled(cause);
            } else if (handler instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, Object>) handler).invoke(cause);
            } else if (handler instanceof Entry) {
                ((Entry) handler).dispose();
            }
        } catch (Throwable t) {
            CoroutineHandlers.handle(context, t);
        }
    }

    public final void detachChild() {
        Entry handle;
        synchronized (this) {
            handle = parentHandle;
            parentHandle = null;
        }
        if (handle != null) {
            handle.dispose();
        }
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public String toString() {
        return "CancellableContinuation(" + delegate + ")@" + Integer.toHexString(System.identityHashCode(this));
    }
}
