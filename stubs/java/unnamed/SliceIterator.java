/*
 * Stand-in for a renamed Jetpack Compose class (ListIterator over MutableVector sublist).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public class SliceIterator implements Iterator, ListIterator {
    public SliceIterator(int p0, Object p1) {
    }
    public void add(Object p0) { }
    public Object next() { return null; }
    public boolean hasNext() { return false; }
    public boolean hasPrevious() { return false; }
    public Object previous() { return null; }
    public int nextIndex() { return 0; }
    public int previousIndex() { return 0; }
    public void remove() { }
    public void set(Object p0) { }
}
