/*
 * Replaces Kotlin's EmptySequence: the shared sequence with no elements.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptySequence2 implements Sequence {
    public static final EmptySequence2 INSTANCE = new EmptySequence2();

    private EmptySequence2() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
