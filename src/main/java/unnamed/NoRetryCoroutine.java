/*
 * A scoped coroutine that declines every child cancellation: childCancelled returns false whatever
 * throwable is passed.
 */
package unnamed;

public final class NoRetryCoroutine extends ScopedCoroutine {

    public NoRetryCoroutine(CoroutineContinuation continuation, ContinuationContext continuationContext) {
        super(continuation, continuationContext);
    }

    @Override
    public final boolean childCancelled(Throwable throwable) {
        return false;
    }
}
