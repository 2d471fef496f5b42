/*
 * Replaces a merged renamed class. Built with a producer it is kotlinx SendingCollector: each
 * value collected is sent into the producer's channel. Kind 8 is the loop that Compose's global
 * snapshot manager launches: for every signal received on the channel it sends the snapshot
 * apply notifications (w92.notifyListeners), until the channel closes.
 */
package unnamed;

public final class ChannelForwarder implements SuspendTransform, BinaryFunction {
    public final Object target;
    public final int kind;

    public ChannelForwarder(ChannelProducer producer) {
        this.target = producer;
        this.kind = 0;
    }

    public ChannelForwarder(ChannelSink channel, Object completion, int kind) {
        this.target = channel;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value, SnapshotSource continuation) {
        return ((ChannelProducer) target).send(value, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ApplyLoop loop = new ApplyLoop((ChannelSink) target, (SnapshotSource) continuation);
        try {
            return loop.invokeSuspend(kotlin.Unit.INSTANCE);
        } catch (Throwable t) {
            throw CoroutineHandlers.sneaky(t);
        }
    }

    static final class ApplyLoop extends ScopedComponent {
        final ChannelSink channel;
        int label;

        ApplyLoop(ChannelSink channel, SnapshotSource completion) {
            super(completion);
            this.channel = channel;
        }

        @Override
        public Object invokeSuspend(Object result) throws Throwable {
            while (true) {
                Throwable failure = CoroutineHandlers.failureOf(result);
                if (failure != null) {
                    throw failure;
                }
                if (label == 1) {
                    if (result == ChannelSink.CLOSED) {
                        return kotlin.Unit.INSTANCE;
                    }
                    w92.notifyListeners();
                }
                label = 1;
                result = channel.receiveCatching(this);
                if (SuspendMarker.isSuspended(result)) {
                    return result;
                }
            }
        }
    }
}
