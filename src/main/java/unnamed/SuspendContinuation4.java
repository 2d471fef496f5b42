/*
 * Continuation frame that keeps the value it is resumed with and calls owner.doSuspend again,
 * passing itself so the suspended call can continue from its saved label.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation4(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells doSuspend that this frame is being resumed rather
        // than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doSuspend(null, this);
    }
}
