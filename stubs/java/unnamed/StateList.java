/*
 * Stand-in for a renamed Jetpack Compose class (SnapshotStateList).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class StateList {
    public StateListRecord firstStateRecord;
    /** The first record under its renamed name. */
    public StateListRecord getD() { return firstStateRecord; }
    public void add(int p0, Object p1) { }
    public boolean addAll(int p0, Object p1) { return false; }
    public void removeRange(int p0, int p1) { }
    public Encoder get(int p0) { return null; }
    public Object remove(int p0) { return null; }
    public int size() { return 0; }
    public Object set(int p0, Object p1) { return null; }
}
