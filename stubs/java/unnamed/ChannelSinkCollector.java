/*
 * Replaces the renamed kotlinx SendingCollector: a flow collector that sends each value into a
 * channel.
 */
package unnamed;

public final class ChannelSinkCollector implements SuspendTransform {
    public final ChannelSink sink;

    public ChannelSinkCollector(ChannelSink sink) {
        this.sink = sink;
    }

    @Override
    public Object transform(Object value, SnapshotSource continuation) {
        return sink.send(value, continuation);
    }
}
