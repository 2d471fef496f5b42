/*
 * Holds two parallel arrays of one fixed size, slots and elements, plus a counter starting at
 * zero, for an owning CoroutineContext2.
 */
package unnamed;

public final class ObjectBuffer {
   public int count;
   public final Object[] slots;
   public final ThreadLocalState[] elements;
   public final CoroutineContext2 owner;

   public ObjectBuffer(int size, CoroutineContext2 owner) {
      this.owner = owner;
      this.slots = new Object[size];
      this.elements = new ThreadLocalState[size];
   }
}
