/*
 * Replaces the renamed kotlinx CallbackFlowBuilder (callbackFlow): a channel flow whose producer
 * runs the given block with the producer scope; the block registers a callback that sends into
 * the channel and waits in awaitClose until collection ends.
 */
package unnamed;

public final class CallbackFlowSource extends FlowCollectorBase {
    public final BinaryFunction block;

    public CallbackFlowSource(int kind, BinaryFunction block) {
        this(block, EmptyContext.INSTANCE, -2, BufferPolicy.SUSPEND);
    }

    public CallbackFlowSource(BinaryFunction block, CoroutineContext2 context, int capacity, BufferPolicy policy) {
        super(context, capacity, policy);
        this.block = block;
    }

    @Override
    public FlowCollectorBase create(CoroutineContext2 context, int capacity, BufferPolicy policy) {
        return new CallbackFlowSource(block, context, capacity, policy);
    }

    @Override
    public Object collect(ChannelProducer producer, ContinuationHandle continuation) {
        return block.invoke(producer, continuation);
    }
}
