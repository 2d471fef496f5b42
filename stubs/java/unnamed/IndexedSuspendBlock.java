/*
 * Replaces the renamed flow transform suspend lambda (kind 7): collects the channel flow operator's
 * upstream into the given collector (flowCollect).
 */
package unnamed;

public final class IndexedSuspendBlock implements BinaryFunction {
    public final TransformingChannelFlow flow;
    public final int kind;

    public IndexedSuspendBlock(TransformingChannelFlow flow, Object completion, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return flow.transformFlow((SuspendTransform) collector, (SnapshotSource) continuation);
    }
}
