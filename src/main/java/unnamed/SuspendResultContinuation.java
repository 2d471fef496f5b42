/*
 * Holds the resumable state for a suspending call to operation.execute. invokeSuspend stores the
 * resumed value, marks label as resuming and re-enters execute with this object, so execute can
 * continue from its saved label.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingOperation operation;

    public SuspendResultContinuation(SuspendingOperation operation, ContinuationBase completion) {
        super(completion);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.operation.execute(null, 0, this);
    }
}
