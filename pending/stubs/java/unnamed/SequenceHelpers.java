/*
 * Replaces Kotlin's Iterator.asSequence() under the name the callers use: a sequence over the
 * iterator that can be iterated once.
 */
package unnamed;

import java.util.Iterator;

public class SequenceHelpers {
    public SequenceHelpers() {
    }

    public static OnceSequence fromIterator(Iterator iterator) {
        return new OnceSequence(iterator);
    }
}
