/*
 * Replaces the renamed kotlinx.coroutines.flow.internal.ChannelFlow: a flow collected through a
 * channel filled by a producer coroutine, in the flow's context, with a buffer of capacity values
 * and an overflow policy. collect (collectInternal) launches the producer and emits what it sends;
 * the producer runs collectTo (collect(producer, ...) or emitSingle(channel, ...), whichever a
 * subclass overrides). create makes the same flow with other buffer settings.
 */
package unnamed;

public abstract class FlowCollectorBase implements SuspendStep {
    public final CoroutineContext2 context;
    public final int capacity;
    public final Enum onBufferOverflow;

    public FlowCollectorBase(CoroutineContext2 context, int capacity, Enum onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public FlowCollectorBase create(CoroutineContext2 context, int capacity, OverflowPolicy policy) {
        return create(context, capacity, BufferPolicy.values()[policy.ordinal()]);
    }

    public FlowCollectorBase create(CoroutineContext2 context, int capacity, BufferPolicy policy) {
        return create(context, capacity, OverflowPolicy.values()[policy.ordinal()]);
    }

    /** The flow this one reads, when it only adds buffering or a context. */
    public SuspendStep getUpstream() {
        return null;
    }

    /** collectTo for a producer coroutine. */
    public Object collect(ChannelProducer producer, ContinuationHandle continuation) {
        return emitSingle(producer.channel, continuation);
    }

    /** collectTo for a channel. */
    public Object emitSingle(ChannelSink sink, SnapshotSource continuation) {
        throw new IllegalStateException(getClass().getName() + " overrides neither collectTo form");
    }

    /** produceImpl: starts the producer coroutine in scope, in this flow's context. */
    public ChannelProducer launch(TaskScope scope) {
        CoroutineContext2 merged = (CoroutineContext2) AppHelpers2.mergeCoroutineContexts(scope.getCoroutineContext(), context, true);
        if (merged != SchedulerDispatcher.INSTANCE && merged.get(PushManager.KEY) == null) {
            merged = merged.plus(SchedulerDispatcher.INSTANCE);
        }
        ChannelProducer producer = new ChannelProducer(merged, new ChannelSink(capacity == -3 ? ChannelSink.BUFFERED : capacity,
                onBufferOverflow == null ? 0 : onBufferOverflow.ordinal()));
        producer.start(CoroutineStart.DEFAULT, producer, new FlowBlock(this, null, 6));
        return producer;
    }

    /** collect: runs the producer in a child scope of the caller and emits every value it sends. */
    public Object collectInternal(SuspendTransform collector, SnapshotSource continuation) {
        ScopedCoroutine scope = new ScopedCoroutine(continuation, continuation.snapshot());
        ChannelProducer producer = launch(new ContextScope(scope.context));
        return new EmitAllFrame(collector, producer.channel, scope).invokeSuspendSafely();
    }

    @Override
    public Object step(SuspendTransform collector, SnapshotSource continuation) {
        return collectInternal(collector, continuation);
    }

    /** Receives every value of a channel and emits it to the collector, until the channel closes. */
    static final class EmitAllFrame extends ScopedComponent {
        final SuspendTransform collector;
        final ChannelSink channel;
        int label;

        EmitAllFrame(SuspendTransform collector, ChannelSink channel, SnapshotSource completion) {
            super(completion);
            this.collector = collector;
            this.channel = channel;
        }

        Object invokeSuspendSafely() {
            try {
                return invokeSuspend(kotlin.Unit.INSTANCE);
            } catch (Throwable t) {
                throw CoroutineHandlers.sneaky(t);
            }
        }

        @Override
        public Object invokeSuspend(Object result) throws Throwable {
            while (true) {
                Throwable failure = CoroutineHandlers.failureOf(result);
                if (failure != null) {
                    channel.cancel(null);
                    throw failure;
                }
                if (label == 1) {
                    if (result == ChannelSink.CLOSED) {
                        return kotlin.Unit.INSTANCE;
                    }
                    label = 2;
                    result = collector.transform(result, this);
                    if (SuspendMarker.isSuspended(result)) {
                        return result;
                    }
                }
                label = 1;
                result = channel.receiveCatching(this);
                if (SuspendMarker.isSuspended(result)) {
                    return result;
                }
            }
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[context=" + context + ", capacity=" + capacity + ", onBufferOverflow="
                + onBufferOverflow + ']';
    }
}
