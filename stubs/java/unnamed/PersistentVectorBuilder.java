/*
 * Stand-in for a renamed Jetpack Compose class (compose immutable persistent vector builder).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PersistentVectorBuilder {
    public PersistentVectorBuilder(Object p0, Object p1, Object p2, int p3) {
    }
    public <R> R build() { return null; }
    /** build() under its renamed name. */
    public PersistentList c() { return build(); }
    /** A view of the range; the stand-in holds no elements, so the view is empty. */
    public java.util.List subList(int p0, int p1) { return new java.util.ArrayList(); }
    public void addElements(Object p0) { }
}
