/*
 * Wraps a sequence so it can be iterated only once: the first iterator call atomically takes the
 * wrapped sequence and clears the reference. Every later call, including one racing from another
 * thread, throws an IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumableSequence implements LazySequence {
   public final AtomicReference sequenceRef;

   public ConsumableSequence(LazySequence sequence) {
      this.sequenceRef = new AtomicReference<>(sequence);
   }

   @Override
   public final Iterator iterator() {
      LazySequence sequence = (LazySequence) this.sequenceRef.getAndSet(null);
      if (sequence != null) {
         return sequence.iterator();
      }
      Logger2.lookupStackTrace("This sequence can be consumed only once.");
      throw new IllegalStateException("This sequence can be consumed only once.");
   }
}
