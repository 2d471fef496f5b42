/*
 * Stand-in for a renamed Jetpack Compose class (compose immutable persistent vector builder).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PersistentVectorBuilder {
    public PersistentVectorBuilder(Object p0, Object p1, Object p2, int p3) {
    }
    public <R> R build() { return null; }
    /** build() under its renamed name. */
    public PersistentList c() { return build(); }
    public Object subList(int p0, int p1) { return null; }
    public void addElements(Object p0) { }
}
