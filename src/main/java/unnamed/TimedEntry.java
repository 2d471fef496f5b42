/*
 * BinaryHeap subclass that adds a mutable millisecond timestamp field, timestampMillis.
 */
package unnamed;

public final class TimedEntry extends BinaryHeap {
   public long timestampMillis;
}
