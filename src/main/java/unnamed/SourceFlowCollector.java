/*
 * Merges several source flows into one channel-backed flow. Calling launch builds a buffered
 * channel and a producer on a merged context, then starts it with a block that runs this
 * collector. During collect, every source is started as its own child of that producer, and all of
 * them write through a single shared forwarder. Through create, the same sources get a new
 * context, capacity or buffer policy.
 */
package unnamed;

import java.util.Iterator;

public final class SourceFlowCollector extends FlowCollectorBase {
    public final Iterable sources;

    @Override // unnamed.FlowCollectorBase
    public FlowCollectorBase create(CoroutineContext2 coroutineContext2, int capacity, BufferPolicy policy) {
        // Only the context, capacity and policy change. The same sources iterable is shared, not
        // copied.
        return new SourceFlowCollector(this.sources, coroutineContext2, capacity, policy);
    }

    @Override // unnamed.FlowCollectorBase
    public Object collect(ChannelProducer producer, ContinuationHandle continuation) {
        ChannelForwarder forwarder = new ChannelForwarder(producer);
        Iterator it = this.sources.iterator();
        while (it.hasNext()) {
            // Each child is launched and not awaited, so collect returns right after starting them
            // and the sources' items interleave in the channel.
            AppHelpers2.launchChild(producer, null, null, new FlowBlock((SuspendStep) it.next(), forwarder, null, 8), 3);
        }
        return UnitValue.INSTANCE;
    }

    @Override // unnamed.FlowCollectorBase
    public ChannelProducer launch(TaskScope scope) {
        FlowBlock block = new FlowBlock(this, null, 6);
        ChannelSink create = NotificationSender.create(this.capacity, 4, BufferPolicy.SUSPEND);
        // The scope's context and this collector's context are merged into one context for the
        // producer.
        CoroutineContext2 mergeCoroutineContexts = AppHelpers2.mergeCoroutineContexts(scope.scopeContext(), this.context, true);
        SchedulerDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        // The default dispatcher is added only when the merged context neither is that dispatcher
        // nor already holds an interceptor, so an explicitly chosen dispatcher wins.
        if (mergeCoroutineContexts != dispatcher && mergeCoroutineContexts.find(PushManager.interceptorKey) == null) {
            mergeCoroutineContexts = mergeCoroutineContexts.plus(dispatcher);
        }
        ChannelProducer producer = new ChannelProducer(mergeCoroutineContexts, create);
        producer.start(StartMode.DEFAULT, producer, block);
        return producer;
    }

    public SourceFlowCollector(Iterable iterable, CoroutineContext2 coroutineContext2, int capacity, BufferPolicy policy) {
        super(coroutineContext2, capacity, policy);
        this.sources = iterable;
    }
}
