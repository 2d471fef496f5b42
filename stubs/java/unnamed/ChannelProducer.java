/*
 * Replaces the renamed kotlinx ProducerCoroutine: the coroutine that fills a channel (its
 * ProducerScope). When it completes, the channel is closed (with its failure, if any).
 */
package unnamed;

public class ChannelProducer extends DeferredCoroutine {
    public final ChannelSink channel;

    public ChannelProducer(CoroutineContext2 context, ChannelSink channel) {
        super(context, true);
        this.channel = channel;
    }

    public final Object send(Object value, SnapshotSource continuation) {
        return channel.send(value, continuation);
    }

    public final boolean trySend(Object value) {
        return channel.trySend(value);
    }

    @Override
    public void onCompleted(Object state) {
        channel.close(state instanceof CompletedWithError ? ((CompletedWithError) state).cause : null);
    }

    @Override
    public void onCancelling(Throwable cause) {
        channel.cancel(cause instanceof java.util.concurrent.CancellationException
                ? (java.util.concurrent.CancellationException) cause : null);
    }
}
