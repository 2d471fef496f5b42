/*
 * Replaces Kotlin's EmptySet (kotlin.collections.EmptySet) under the name the callers use: the
 * shared read-only empty set. It equals every empty set, hashes to 0 and prints as "[]".
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class EmptySet extends AbstractSet implements Set, Serializable {
    public static final EmptySet INSTANCE = new EmptySet();
   

    EmptySet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Set && ((Set<?>) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
