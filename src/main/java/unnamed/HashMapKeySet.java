/*
 * Mutable set view over the keys of an ArrayMap2. Every read and write goes straight to the
 * backing map, so a change made through either one shows in the other. The bulk operations first
 * call checkIsMutable on the map and then fall back to the inherited element-by-element versions.
 * Single removes look the key up and delete it by index.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class HashMapKeySet extends AbstractMutableSet implements Serializable {
   public static final HashMapKeySet EMPTY = new HashMapKeySet(ArrayMap2.EMPTY);
   public final ArrayMap2 backing;
   public final ArrayMap2 map;

   /**
    * The no-argument form creates its own empty ArrayMap2 and owns it, while the other constructor
    * shares the caller's map.
    */
   public HashMapKeySet() {
      super(0);
      ArrayMap2 map = new ArrayMap2();
      this.backing = map;
      this.map = map;
   }

   @Override
   public final int getSize() {
      return this.backing.length;
   }

   @Override
   public final boolean add(Object element) {
      return this.backing.addKey(element) >= 0;
   }

   @Override
   public final boolean addAll(Collection elements) {
      // getClass() only forces a NullPointerException when elements is null, before the mutability
      // check runs.
      elements.getClass();
      this.backing.checkIsMutable();
      return super.addAll(elements);
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.backing.containsKey(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      ArrayMap2 map = this.backing;
      map.getClass();
      return new MapIterator(map, 1);
   }

   @Override
   public final boolean remove(Object element) {
      ArrayMap2 map = this.backing;
      // The check runs before the lookup, so even removing a key that is absent goes through it.
      map.checkIsMutable();
      int index = map.findKey(element);
      if (index < 0) {
         return false;
      } else {
         map.removeKeyAt(index);
         return true;
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      this.backing.checkIsMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      elements.getClass();
      this.backing.checkIsMutable();
      return super.retainAll(elements);
   }

   public HashMapKeySet(ArrayMap2 map) {
      super(0);
      map.getClass();
      this.backing = map;
      this.map = map;
   }
}
