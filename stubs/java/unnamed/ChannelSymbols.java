/*
 * Replaces the renamed kotlinx BufferedChannel constants: the segment size and the slot-state
 * markers.
 */
package unnamed;

public final class ChannelSymbols {
    /**
     * Fixed at 32 in this stub, while kotlinx.coroutines reads the segment size from a system
     * property whose default is 32.
     */
    public static final int SEGMENT_SIZE = 32;
    public static final NamedState BUFFERED = new NamedState(9, "BUFFERED");
    public static final NamedState RESUMING_BY_RECEIVER = new NamedState(9, "S_RESUMING_BY_RCV");
    public static final NamedState RESUMING_BY_EXPAND_BUFFER = new NamedState(9, "RESUMING_BY_EB");
    public static final NamedState DONE_RECEIVE = new NamedState(9, "DONE_RCV");
    public static final NamedState INTERRUPTED_SEND = new NamedState(9, "INTERRUPTED_SEND");
    public static final NamedState INTERRUPTED_RECEIVE = new NamedState(9, "INTERRUPTED_RCV");
    public static final NamedState CHANNEL_CLOSED = new NamedState(9, "CHANNEL_CLOSED");

    private ChannelSymbols() {
    }
}
