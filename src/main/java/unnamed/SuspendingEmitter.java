/*
 * Keeps the suspended state of a SuspendFlowEmitter emit call. L$0, Z$0 and label keep values
 * between suspensions, and resumeWith re-enters emit with this object.
 */
package unnamed;

public final class SuspendingEmitter extends BaseContinuation {
    public SuspendSlot L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SuspendFlowEmitter this$0;

    public SuspendingEmitter(SuspendFlowEmitter suspendFlowEmitter, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = suspendFlowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering emit, with this object passed as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
