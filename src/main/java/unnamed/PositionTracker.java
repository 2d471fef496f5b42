/*
 * Holds at most one reserved index from a SeekableSource. reserve claims the source's current
 * index, and drain hands it back and clears the waiter.
 */
package unnamed;

public final class PositionTracker extends AbstractRangeHandler {
   public long index;
   public ResumeHandle waiter;

   @Override
   public final boolean reserve(SeekRequest request) {
      SeekableSource source = (SeekableSource)request;
      // A non-negative index means a slot is already held, so reserve fails until drain resets the
      // index to -1.
      if (this.index >= 0L) {
         return false;
      } else {
         long current = source.currentIndex;
         // minIndex is pulled down so that it covers the index being reserved.
         if (current < source.minIndex) {
            source.minIndex = current;
         }

         this.index = current;
         return true;
      }
   }

   @Override
   public final SnapshotSource[] drain(SeekRequest request) {
      SeekableSource source = (SeekableSource)request;
      long index = this.index;
      this.index = -1L;
      this.waiter = null;
      return source.freeIndex(index);
   }
}
