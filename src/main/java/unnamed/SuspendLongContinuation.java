/*
 * Continuation for ActionItemHandler.handleAction. Resuming stores the result, sets the sign bit
 * of label, and calls handleAction again with both longs zero and itself as the continuation.
 */
package unnamed;

public final class SuspendLongContinuation extends BaseContinuation {
    public final ActionItemHandler owner;
    public Object result;
    public int label;

    public SuspendLongContinuation(ActionItemHandler actionItemHandler, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = actionItemHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleAction(0L, 0L, this);
    }
}
