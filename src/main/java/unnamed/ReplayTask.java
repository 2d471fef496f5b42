/*
 * Deferred query that pushes an entry for its key onto the host store's snapshots and returns no
 * value.
 */
package unnamed;

public final class ReplayTask implements CriticalSection {
   public final EventStore host;
   public final TransportRequest key;
   public final int index;

   public ReplayTask(EventStore host, TransportRequest key, int index) {
      this.host = host;
      this.key = key;
      this.index = index;
   }

   @Override
   public final Object query() {
      // Pushes the position after index, so a task built with index 4 pushes 5.
      this.host.snapshots.push(this.key, this.index + 1, false);
      return null;
   }
}
