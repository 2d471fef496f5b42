/*
 * Stand-in for a renamed Jetpack Compose class (iterator over VectorGroup children).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.Iterator;

public class VectorGroupIterator implements Iterator {
    public VectorGroupIterator(Object p0) {
    }
    public Object next() { return null; }
    public boolean hasNext() { return false; }
}
