/*
 * Continuation for a suspend call to ResourceKey.execute. When resumed, it stores the result and
 * calls owner.execute again with zero arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation9 extends ScopedComponent {
    public long spilledValue;
    public Object result;
    public int label;
    public final ResourceKey owner;

    public SuspendContinuation9(ResourceKey owner, ScopedComponent completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed
        this.label |= 0x80000000;
        return this.owner.execute(0L, 0L, this);
    }
}
