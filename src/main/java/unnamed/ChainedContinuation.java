/*
 * Continuation that re-enters its owning operation. On resume it stores the result, sets the sign
 * bit of suspendFlags and calls owner.execute with itself, so execute can read result, label and
 * the flags from this object.
 */
package unnamed;

public final class ChainedContinuation extends ScopedComponent {
    public Object result;
    public int label;

    public int suspendFlags;
    public final PendingOperation owner;

    public ChainedContinuation(PendingOperation owner, ScopedComponent scopedComponent) {
        super(scopedComponent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of suspendFlags
        // unchanged.
        this.suspendFlags |= Integer.MIN_VALUE;

        return this.owner.execute(null, null, this);
    }
}
