/*
 * Replaces a merged renamed class of flow suspend lambdas (scope, continuation): kind 6 is
 * ChannelFlow's producer body (collectTo the producer scope); kind 8 collects one source flow
 * into the merge's forwarding collector.
 */
package unnamed;

public final class FlowBlock implements BinaryFunction {
    public final Object target;
    public final Object collector;
    public final int kind;

    public FlowBlock(Object target, Object completion, int kind) {
        this(target, null, completion, kind);
    }

    public FlowBlock(Object target, Object collector, Object completion, int kind) {
        this.target = target;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 6) {
            return ((FlowCollectorBase) target).collect((ChannelProducer) scope, (ContinuationHandle) continuation);
        }
        return ((SuspendStep) target).step((SuspendTransform) collector, (SnapshotSource) continuation);
    }
}
