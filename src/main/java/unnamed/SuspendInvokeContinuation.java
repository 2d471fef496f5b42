/*
 * Continuation for a suspending consumeChannel call; invokeSuspend records the resumed value and
 * re-enters consumeChannel with this object as its continuation.
 */
package unnamed;

public final class SuspendInvokeContinuation extends BaseContinuation {
    public SuspendTransform scope;
    public TaskHandle state;
    public JobContext job;
    public boolean sawError;
    public Object result;
    public int label;

    public SuspendInvokeContinuation(SnapshotSource snapshotSource) {
        super(snapshotSource);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption instead of a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ChannelUtils.consumeChannel(null, null, false, this);
    }
}
