/*
 * Stand-in for a renamed Jetpack Compose class (persistent hash map values iterator).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.Iterator;

public class ValuesIterator implements Iterator {
    public ValuesIterator(Object p0, Object p1) {
    }
    public Object next() { return null; }
    public boolean hasNext() { return false; }
}
