/*
 * Stand-in for a renamed Jetpack Compose class (compose node collection (hit nodes)).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeSet {
    public Object[] elements;
    public long[] metadata;
    public void clear() { }
    public boolean indexOf(Object p0) { return false; }
}
