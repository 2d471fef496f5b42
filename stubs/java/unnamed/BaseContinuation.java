/*
 * Replaces the renamed kotlin.coroutines.jvm.internal.BaseContinuationImpl: the base of every
 * compiled suspend-function frame. restore (resumeWith) runs invokeSuspend and, when the frame
 * completes instead of suspending, resumes its completion with the outcome, looping up the chain
 * of frames without recursion. A thrown exception is passed on as a Failure.
 */
package unnamed;

import java.io.Serializable;

public abstract class BaseContinuation implements Continuation, ContinuationWrapper, CoroutineStackFrame, Serializable,
        ContinuationHandle, SuspendHandle, CallerContinuation, ContinuationStep, Resumable, ResumeHandle {
    public final SnapshotSource completion;
    /** Cached intercepted form (see NavigationHelper.interceptedContinuation). */
    public transient SnapshotSource intercepted;

    public BaseContinuation(SnapshotSource completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws Throwable;

    public void releaseIntercepted() {
    }

    @Override
    public CoroutineContext2 snapshot() {
        return completion != null ? completion.snapshot() : EmptyContext.INSTANCE;
    }

    @Override
    public void restore(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            SnapshotSource next = current.completion;
            if (next == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (SuspendMarker.isSuspended(outcome)) {
                    return;
                }
            } catch (Throwable t) {
                outcome = new Failure(t);
            }
            current.releaseIntercepted();
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                next.restore(outcome);
                return;
            }
        }
    }

    @Override
    public final void resumeWith(Object result) {
        restore(result);
    }

    public SnapshotSource create(Object value, SnapshotSource completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public SnapshotSource create(SnapshotSource completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** create(value, completion) with the arguments in the order the lambdas declare it. */
    public SnapshotSource create(SnapshotSource completion, Object value) {
        return create(value, completion);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }

    /**
     * The given frame as a Kotlin Continuation, for handing to a suspend fun that kotlinc compiled:
     * its outcome resumes the frame (a failure as a Failure, as restore expects).
     */
    public static kotlin.coroutines.Continuation<Object> toKotlin(final SnapshotSource frame) {
        return new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                frame.restore(result instanceof kotlin.Result.Failure ? new Failure(((kotlin.Result.Failure) result).exception) : result);
            }
        };
    }
}
