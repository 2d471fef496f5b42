/*
 * Stand-in for a renamed Jetpack Compose class (compose node collection (hit nodes)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeSet {
    public Object[] elements;
    public long[] metadata;
    public void clear() { }
    public int indexOf(Object p0) {
        for (int i = 0; elements != null && i < elements.length; i++) {
            if (elements[i] == p0) return i;
        }
        return -1;
    }
}
