/*
 * Stand-in for a renamed Jetpack Compose class (Compose ui rect manager for layout nodes).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class RectManager {
    public void onLayoutChanged(Object p0, boolean p1) { }
    public void onChildrenChanged(Object p0) { }
    public void markDirty(Object p0) { }
}
