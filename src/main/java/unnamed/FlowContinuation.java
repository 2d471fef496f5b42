/*
 * Holds the state for one suspended run of FlowOwner.collect and re-enters that method with itself
 * when it is resumed.
 */
package unnamed;

public final class FlowContinuation extends ScopedComponent {
    public final FlowOwner owner;
    public FlowState state;
    public int labelBits;
    public Object result;

    public FlowContinuation(FlowOwner owner, SnapshotSource completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the label with the top bit before calling collect again with a null first
        // argument.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
