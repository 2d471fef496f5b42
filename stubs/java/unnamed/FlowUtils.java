/*
 * Replaces kotlinx.coroutines' MutableSharedFlow factory: a shared flow with the given replay and
 * no extra buffer.
 */
package unnamed;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static SeekableSource createSharedFlow(int replay, OverflowPolicy onOverflow) {
        return new SeekableSource(replay, 0, BufferPolicy.valueOf(onOverflow.name()));
    }
}
