/*
 * Replaces kotlinx.coroutines' AbstractSharedFlowSlot: a collector's slot, taken from a flow
 * (reserve) and given back (drain, which answers the emitters to resume).
 */
package unnamed;

public abstract class AbstractRangeHandler {
    public abstract boolean reserve(SeekRequest flow);

    public abstract SnapshotSource[] drain(SeekRequest flow);
}
