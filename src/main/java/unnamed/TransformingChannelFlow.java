/*
 * Base for flows whose collection is defined by transformFlow. With capacity -3, collection tries
 * two shortcuts: if merging this flow's context into the collector's changes nothing,
 * transformFlow runs directly; if the interceptor is the same, the collector is rebound and the
 * body runs under the merged context. All other cases go through the superclass, and emitSingle
 * feeds transformFlow into a ChannelSink. The suspension marker is passed through, and any other
 * result becomes UnitResult.
 */
package unnamed;

public abstract class TransformingChannelFlow extends FlowCollectorBase {

    public final SuspendStep upstreamFlow;

    public TransformingChannelFlow(SuspendStep flow,
                                   CoroutineContext2 context,
                                   int i,
                                   OverflowPolicy overflowPolicy) {
        super(context, i, overflowPolicy);
        this.upstreamFlow = flow;
    }

    @Override
    public final Object collectInternal(SuspendTransform collector, SnapshotSource continuation) {
        int capacity = this.capacity;
        // Any capacity other than -3 skips both shortcuts.
        if (capacity == -3) {
            CoroutineContext2 collectContext = continuation.getContext();
            Boolean bool = false;
            CoroutineContext2 context = this.context;
            CoroutineContext2 newContext;
            // The fold over this context with IndexedLambda(5) picks between a plain plus and
            // mergeCoroutineContexts; either way the result combines the caller's context with
            // this one.
            if (!(Boolean) context.fold(new IndexedLambda(5), bool)) {
                newContext = collectContext.plus(context);
            } else {
                newContext = CoroutineContexts.mergeCoroutineContexts(collectContext, context, false);
            }
            // Unchanged context: collect directly in the caller's context
            if (EqualityUtils.equalsNullSafe(newContext, collectContext)) {
                Object result = transformFlow(collector, continuation);
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (result == suspended) return result;
                return UnitResult.INSTANCE;
            }
            InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
            // Same interceptor on both sides: ChannelSinkCollector and NoOpResultMapper collectors
            // are used as they are, others are wrapped with the caller's context, and
            // callWithContext runs the IndexedSuspendBlock under the merged context.
            if ((EqualityUtils.equalsNullSafe(newContext.get(interceptorKey), collectContext.get(interceptorKey)))) {
                CoroutineContext2 collectorContext = continuation.getContext();
                SuspendTransform flowCollector = collector;
                flowCollector = (collector instanceof ChannelSinkCollector) || ((Object) collector instanceof NoOpResultMapper) ? flowCollector : new ContextBoundCollector(collector, collectorContext);
                IndexedSuspendBlock transform;
                transform = new IndexedSuspendBlock(this, null, 7);
                Object result = MiscUtils.callWithContext(newContext, flowCollector, ObfuscatedHelpers.currentContextValue(newContext), transform, continuation);
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = UnitResult.INSTANCE;
                }
                if (result == suspended) return result;
                return UnitResult.INSTANCE;
            }
        }

        // Reached for a differing interceptor or any other capacity.
        Object result = super.collectInternal(collector, continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }


    @Override
    public final Object emitSingle(ChannelSink sink, SnapshotSource continuation) {
        // The sink is adapted into a collector so transformFlow emits straight into the channel.
        Object result = transformFlow(new ChannelSinkCollector(sink), continuation);
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = UnitResult.INSTANCE;
        }
        if (result == suspended) return result;
        return UnitResult.INSTANCE;
    }

    public abstract Object transformFlow(SuspendTransform collector, SnapshotSource continuation);

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Renders the upstream flow, an arrow, then the superclass description.
        sb.append(this.upstreamFlow);
        sb.append(" -> ");
        sb.append(super.toString());
        return sb.toString();
    }
}
