/*
 * A continuation for ContinuationOwner.execute. When resumed, it stores the incoming value, sets
 * the top bit of labelBits and calls execute again with itself.
 */
package unnamed;

public final class SuspendContinuation12 extends g50 {
    public Object result;
    public Object lastArg;
    public int labelBits;
    public final ContinuationOwner owner;

    public SuspendContinuation12(ContinuationOwner owner, g50 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.lastArg = obj;
        // ORing with Integer.MIN_VALUE sets only bit 31, so the lower bits of labelBits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return ContinuationOwner.execute(this.owner, null, this);
    }
}
