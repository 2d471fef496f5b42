/*
 * Stand-in for a renamed Jetpack Compose class (persistent vector iterator (trie + tail)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.ListIterator;

public class WaveFeedbackHolder2 implements ListIterator {
    public WaveFeedbackHolder2(Object p0, Object p1, int p2, int p3, int p4) {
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
