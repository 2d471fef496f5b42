/*
 * Exposes an ArrayMap's values as a live Collection: reads, clears and removals go straight to the
 * backing map, locating entries with indexOfValue or by index with valueAt. Adding throws
 * UnsupportedOperationException, because a value alone has no key. Iteration is handed to an
 * IndexedIterator over the same map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollection implements Collection {
   public final ArrayMap map;

   public ValuesCollection(ArrayMap map) {
      this.map = map;
   }

   @Override
   public final boolean add(Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object value) {
      boolean found;
      if (this.map.indexOfValue(value) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean containsAll(Collection collection) {
      // Stops at the first missing element; an empty argument returns true.
      Iterator iterator = collection.iterator();

      boolean result;
      while(true) {
         if (iterator.hasNext()) {
            Object value = iterator.next();
            if (this.contains(value)) {
               continue;
            }

            result = false;
            break;
         }

         result = true;
         break;
      }

      return result;
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new IndexedIterator(this.map, 1);
   }

   /**
    * Only the first entry holding an equal value is removed; duplicates stay.
    */
   @Override
   public final boolean remove(Object value) {
      BaseArrayMap values = this.map;
      int index = values.indexOfValue(value);
      if (index >= 0) {
         values.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      BaseArrayMap values = this.map;
      int size = values.count;
      boolean changed = false;

      // removeAt shifts later entries down, so i and size are decremented to recheck the same
      // index. For values [a, b, b] when removing b, i=1 removes, i returns to 1 and removes
      // again, leaving [a].
      for(int i = 0; i < size; ++i) {
         if (collection.contains(values.valueAt(i))) {
            values.removeAt(i);
            --i;
            --size;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      BaseArrayMap values = this.map;
      int size = values.count;
      boolean changed = false;

      for(int i = 0; i < size; ++i) {
         if (!collection.contains(values.valueAt(i))) {
            values.removeAt(i);
            --i;
            --size;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final int size() {
      return this.map.count;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      BaseArrayMap values = this.map;
      int size = values.count;
      Object[] result = array;
      // A new array of the same component type is made only when the given one is too small;
      // otherwise the given array is filled.
      if (array.length < size) {
         result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
      }

      for(int i = 0; i < size; ++i) {
         result[i] = values.valueAt(i);
      }

      // A larger given array gets null written right after the last value, as the Collection
      // contract requires.
      if (result.length > size) {
         result[size] = null;
      }

      return result;
   }

   @Override
   public final Object[] toArray() {
      BaseArrayMap values = this.map;
      int size = values.count;
      // Always returns a fresh Object[] sized to the current count.
      Object[] result = new Object[size];

      for(int i = 0; i < size; ++i) {
         result[i] = values.valueAt(i);
      }

      return result;
   }
}
