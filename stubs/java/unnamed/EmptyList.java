/*
 * Replaces Kotlin's EmptyList (kotlin.collections.EmptyList) under the name the callers use: the
 * shared read-only empty list. It equals every empty list, hashes to 1 and prints as "[]"; get
 * throws IndexOutOfBoundsException, as Kotlin's does.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public class EmptyList extends AbstractList implements List, RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList EMPTY = INSTANCE;
    public static final EmptyList instance = INSTANCE;

    EmptyList() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof List && ((List<?>) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
