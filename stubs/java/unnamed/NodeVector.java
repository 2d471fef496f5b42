/*
 * Stand-in for a renamed Jetpack Compose class (compose MutableVector of nodes).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeVector {
    public Object[] content;
    public int size;
    public NodeVector() {
    }
    public NodeVector(Object p0) {
    }
    public void add(Object p0) { }
    public Object removeAt(int p0) { return null; }
}
