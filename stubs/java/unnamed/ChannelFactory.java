/*
 * Replaces the renamed kotlinx Channel(capacity, onBufferOverflow) factory; mask bit 2 selects the
 * default overflow (SUSPEND), as Kotlin's $default call passes it.
 */
package unnamed;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static ChannelSink createChannel(int capacity, int mask, Object overflow) {
        int policy = (mask & 2) != 0 || !(overflow instanceof Enum) ? 0 : ((Enum) overflow).ordinal();
        return new ChannelSink(capacity, policy);
    }
}
