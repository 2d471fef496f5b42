/*
 * Two-argument coroutine block that updates an OverscrollFlinger's state with the stored delay.
 * invoke creates a copy bound to the given flinger and continuation, then runs that copy's
 * invokeSuspend at once with Unit.
 */
package unnamed;

public final class DelayedRefreshContinuation extends IndexedNode implements BinaryFunction {

    public Object receiver;
    public final long delay;

    /**
     * super receives 2 and the continuation. receiver stays null until create sets it.
     */
    public DelayedRefreshContinuation(long j, SnapshotSource continuation) {
        super(2, continuation);
        this.delay = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OverscrollFlinger overscrollFlinger = (OverscrollFlinger) obj;
        DelayedRefreshContinuation continuation = (DelayedRefreshContinuation) create((SnapshotSource) obj2, overscrollFlinger);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final SnapshotSource create(SnapshotSource continuation, Object obj) {
        // A new instance per call gives each call its own receiver and leaves the original
        // unbound.
        DelayedRefreshContinuation delayedRefreshContinuation = new DelayedRefreshContinuation(this.delay, continuation);
        delayedRefreshContinuation.receiver = obj;
        return delayedRefreshContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the state is touched. Then the spline is updated from
        // its current value with delay and 1.
        AccountScreenKt.rethrowIfFailed(obj);
        OverscrollFlinger overscrollFlinger = (OverscrollFlinger) this.receiver;
        FloatSpline floatSpline = overscrollFlinger.state;
        floatSpline.update(floatSpline.current, this.delay, 1);
        return Unit.INSTANCE;
    }
}
