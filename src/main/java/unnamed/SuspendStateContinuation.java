/*
 * Resume state for SuspendStateOwner. invokeSuspend stores the passed result, sets the top bit of
 * label, then re-enters owner13.invoke with two null arguments and this object.
 */
package unnamed;

public final class SuspendStateContinuation extends ScopedComponent {
    public String key;
    public Callback item;
    public Object result;
    public int label;
    public final SuspendStateOwner owner13;

    public SuspendStateContinuation(SuspendStateOwner suspendStateOwner, ScopedComponent scopedComponent) {
        super(scopedComponent);
        this.owner13 = suspendStateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner13.invoke(null, null, this);
    }
}
