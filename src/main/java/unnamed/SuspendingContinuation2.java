/*
 * Continuation frame for a suspending call on SuspendingOwner. Resuming stores the result, sets
 * the sign bit of label, and re-enters owner.resume with this same frame.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingOwner owner;

    public SuspendingContinuation2(SuspendingOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
