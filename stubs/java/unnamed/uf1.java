/*
 * Stand-in for a renamed Jetpack Compose class (MutableVector).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class uf1<T0> {
    public Object[] d;
    public int f;
    public uf1() {
    }
    public uf1(Object p0) {
    }
    public Object j(int p0) { return null; }
    public void b(Object p0) { }
}
