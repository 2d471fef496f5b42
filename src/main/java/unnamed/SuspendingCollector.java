/*
 * Keeps the suspended state of a SuspendFlow collect call. label, result and the L$ fields keep
 * values between suspensions, and resumeWith re-enters collect with this object.
 */
package unnamed;

public final class SuspendingCollector extends BaseContinuation {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public SuspendState L$3;
    public SuspendContext L$4;
    public int label;
    public Object result;
    public final SuspendFlow this$0;

    public SuspendingCollector(SuspendFlow suspendFlow, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering collect, with this object passed as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
