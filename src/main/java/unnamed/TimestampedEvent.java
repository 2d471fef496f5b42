/*
 * A Key3 carrying one fixed long timestamp, set at construction.
 */
package unnamed;

public final class TimestampedEvent extends Key3 {
   public final long timestamp;

   public TimestampedEvent(long timestamp) {
      this.timestamp = timestamp;
   }
}
