/*
 * Replaces Kotlin's Iterator.asSequence() under the name the callers use: a sequence over the
 * iterator, constrained (ConsumableSequence) to be iterated once.
 */
package unnamed;

import java.util.Iterator;

public class SequenceHelpers {
    public SequenceHelpers() {
    }

    public static ConsumableSequence fromIterator(Iterator iterator) {
        return new ConsumableSequence(new OnceSequence(iterator));
    }
}
