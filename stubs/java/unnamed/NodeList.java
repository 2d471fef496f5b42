/*
 * Stand-in for a renamed Jetpack Compose class (compose MutableVector/ObjectList of nodes).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeList {
    public int size;
    public Object[] items;
    public int count;
    public NodeList() {
    }
    public void clear() { }
    public boolean isNotEmpty() { return false; }
    public void add(Object p0) { }
    public Object get(int p0) { return null; }
    public Object removeAt(int p0) { return null; }
}
