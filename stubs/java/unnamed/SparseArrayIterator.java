/*
 * Stand-in for a renamed Jetpack Compose class (slot table group iterator).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.Iterator;

public class SparseArrayIterator implements Iterator {
    public SparseArrayIterator(Object p0, int p1, int p2) {
    }
    public Object next() { return null; }
    public boolean hasNext() { return false; }
}
