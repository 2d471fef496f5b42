/*
 * Stand-in for a renamed Jetpack Compose class (compose changelist Applier).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeApplier {
    public void insertTopDown(int p0, Object p1) { }
    public void insertBottomUp(int p0, Object p1) { }
    public void applyPair(Object p0, Object p1) { }
    public void applyUpdate(Object p0, Object p1) { }
}
