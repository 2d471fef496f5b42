/*
 * Holds the locals and resume state of a suspending SpacingState call. On resumption it stores the
 * result, sets the top bit of label, and re-enters SpacingState.resumeSuspend with itself.
 */
package unnamed;

public final class SuspendContinuation10 extends BaseContinuation {
    public ChannelHandle channel;
    public FlowHandle flow;
    public final SpacingState outer;
    public Object result;
    public int label;

    public SuspendContinuation10(SpacingState spacingState, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.outer = spacingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SpacingState.resumeSuspend(this.outer, null, this);
    }
}
