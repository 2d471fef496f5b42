/*
 * Continuation state for a suspending call on owner: resuming it stores the result and re-enters
 * owner.execute with this object.
 */
package unnamed;

public final class SuspendContinuation11 extends ScopedComponent {

    public Object result;

    public int label;

    public ParentFrame parent;

    public final SuspendOwner owner;

    public SuspendContinuation11(SuspendOwner owner, SnapshotSource snapshot) {
        super(snapshot);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before execute is re-entered, and the lower bits stay
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
