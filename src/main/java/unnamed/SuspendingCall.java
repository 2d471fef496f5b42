/*
 * Continuation for owner.runSuspend. resume stores the incoming result, sets the sign bit of
 * label, and calls runSuspend again with itself, following the Kotlin convention that marks a
 * resumed call.
 */
package unnamed;

public final class SuspendingCall extends ScopedComponent {
    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public SuspendingCall(SuspendingOwner suspendingOwner, SnapshotSource snapshotSource) {
        super(snapshotSource);
        this.owner = suspendingOwner;
    }

    @Override // unnamed.ScopedComponent
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}
