/*
 * Resumption record for owner22: resume stores the value, sets the top bit of flags, and re-enters
 * owner22.doResume with null and this object.
 */
package unnamed;

public final class SuspendingContinuation4 extends ScopedComponent {
    public int flags;
    public final ContinuationOwner owner22;
    public Callback transform;
    public Object result;

    public SuspendingContinuation4(ContinuationOwner continuationOwner, ScopedComponent scopedComponent) {
        super(scopedComponent);
        this.owner22 = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner22.doResume(null, this);
    }
}
