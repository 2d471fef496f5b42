/*
 * Stand-in for a renamed Jetpack Compose class (Compose bring-into-view/scroll node).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ScrollIntoViewNode {
    public long viewportSize;
    public RequestQueue requests;
    public boolean trackingFocusedChild;
    public Bounds focusedChildBounds() { return null; }
    public static <R> R computeScrollDelta(Object p0, Object p1) { return null; }
    public long relocationDistance(Bounds p0, long p1) { return 0L; }
    public boolean fitsInViewport(Object p0, Object p1) { return false; }
}
