/*
 * Stand-in for a renamed Jetpack Compose class (compose immutable persistent list).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.ListIterator;

public class PersistentList {
    public <R> R getSize() { return null; }
    public <R> R get(int p0) { return null; }
    public PersistentVectorBuilder builder() { return null; }
    /** builder() under its renamed name. */
    public PersistentVectorBuilder f() { return builder(); }
    public int size() { return 0; }
    public PersistentList insertAt(int p0, Object p1) { return this; }
    public PersistentList append(Object p0) { return this; }
    public PersistentVectorBuilder asTransient() { return null; }
    public PersistentList appendAll(Collection2 p0) { return this; }
    public PersistentList removeAt(int p0) { return this; }
    public PersistentList updateAt(int p0, Object p1) { return this; }
    public ListIterator listIterator(int p0) { return null; }
}
