/*
 * Stand-in for a renamed Jetpack Compose class (compose MutableVector).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ObjectVector {
    public Object[] items;
    public int count;
    public ObjectVector() {
    }
    public ObjectVector(Object p0) {
    }
    public void add(Object p0) { }
}
