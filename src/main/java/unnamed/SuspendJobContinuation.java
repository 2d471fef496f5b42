/*
 * Resume state for a suspending call on SuspendOwner. invokeSuspend stores the result, sets the
 * top bit of label, then re-enters owner12.invoke with this object.
 */
package unnamed;

public final class SuspendJobContinuation extends ScopedComponent {
    public Object result;
    public int label;
    public Object scope;
    public SuspendTransform flowInfo;
    public final SuspendOwner owner12;

    public SuspendJobContinuation(SuspendOwner suspendOwner, SnapshotSource completion) {
        super(completion);
        this.owner12 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner12.invoke(null, this);
    }
}
