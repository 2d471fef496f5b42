/*
 * Stand-in for a renamed Jetpack Compose class (compose MutableVector stack of nodes).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeStack {
    public int size;
    public NodeStack() {
    }
    public NodeStack(Object p0) {
    }
    public <R> R add(Object p0) { return null; }
    public Object removeAt(int p0) { return null; }
}
