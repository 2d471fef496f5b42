/*
 * Iterates the entries of a SparseArrayStorage group starting at one index. It refuses to start if
 * the storage's modCount has changed since this iterable was created.
 */
package unnamed;

import java.util.Iterator;

public final class SparseArrayIterable implements Iterable, IterableMarker {
   public final SparseArrayStorage table;
   public final int start;
   public final int expectedModCount;

   public SparseArrayIterable(SparseArrayStorage table, int index, int modCount) {
      this.table = table;
      this.start = index;
      this.expectedModCount = modCount;
   }

   @Override
   public final Iterator iterator() {
      int modCount = this.table.modCount;
      if (modCount != this.expectedModCount) {
         SparseArrayChecks.throwConcurrentModification();
      }
      this.table.prepareIndex(this.start);
      int index = this.start;
      // Each group takes 5 ints in data, and slot 3 holds a count. The iterator gets start + 1 and
      // start + count as bounds, so start 2 with count 4 gives 3 and 6.
      modCount = this.table.data[this.start * 5 + 3];
      return new SparseArrayIterator(this.table, index + 1, modCount + index);
   }
}
