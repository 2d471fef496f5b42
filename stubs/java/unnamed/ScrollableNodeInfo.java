/*
 * Stand-in for a renamed Jetpack Compose class (Compose scroll-capture candidate node info).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ScrollableNodeInfo {
    public ScrollableNodeInfo(Object p0, int p1, Object p2, Object p3) {
    }
}
