/*
 * Replaces the renamed kotlinx ChannelIterator: hasNext suspends until a value or the close, next
 * returns the value hasNext found.
 */
package unnamed;

public interface lr {
    Object hasNext(SnapshotSource continuation);

    Object next();
}
