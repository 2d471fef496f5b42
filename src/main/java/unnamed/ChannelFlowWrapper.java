/*
 * Channel flow that passes its upstream SuspendStep through unchanged. Collecting runs the
 * upstream step against the collector, and create returns a copy over the same upstream with a new
 * context, capacity and overflow policy.
 */
package unnamed;

public final class ChannelFlowWrapper extends TransformingChannelFlow {
    public ChannelFlowWrapper(SuspendStep suspendStep, CoroutineContext2 coroutineContext2, int i, OverflowPolicy overflowPolicy) {
        super(suspendStep, coroutineContext2, i, overflowPolicy);
    }

    @Override // unnamed.TransformingChannelFlow
    public final FlowCollectorBase create(CoroutineContext2 coroutineContext2, int i, OverflowPolicy overflowPolicy) {
        return new ChannelFlowWrapper(this.upstreamFlow, coroutineContext2, i, overflowPolicy);
    }

    @Override // unnamed.TransformingChannelFlow
    public final SuspendStep getUpstream() {
        return this.upstreamFlow;
    }

    @Override // unnamed.TransformingChannelFlow
    public final Object transformFlow(SuspendTransform collector, SnapshotSource snapshotSource) {
        Object step = this.upstreamFlow.step(collector, snapshotSource);
        // A suspended step passes the suspension marker back, so the caller suspends too;
        // otherwise Unit signals completion.
        if (step == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return step;
        }
        return Unit.INSTANCE;
    }
}
