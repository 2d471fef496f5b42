/*
 * Replaces Kotlin's array and iterable asSequence() wrappers (merged into one class; the kind
 * number from the merged build is kept): iterates the array or Iterable it was given.
 */
package unnamed;

import java.util.Iterator;

public class ArraySequence implements Sequence, ItemSequence {
    public final int kind;
    public final Object source;

    public ArraySequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return CollectionSupport.iterator(source);
    }
}
