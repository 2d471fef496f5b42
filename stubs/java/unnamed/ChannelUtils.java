/*
 * Replaces kotlinx.coroutines' channel consuming helper as SuspendInvokeContinuation re-enters it.
 * No job of the app consumes a channel this way, so it completes at once.
 */
package unnamed;

public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static Object consumeChannel(Object collector, Object channel, boolean consume, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
